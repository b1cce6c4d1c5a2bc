package app.latestcomments;

import android.content.Context;

import app.remoteconfig.ValueLookup;

import com.renmetix.androidcore.engine.database.CoreDatabase;
import com.renmetix.androidcore.engine.database.entity.ProfileCollection;

import app.profile.ProfileRepository;

import app.timeline.ArticleRepository;

import app.channelsource.sync.ChannelSourceSync;
import app.channelsource.sync.MediaLoader;

/**
 * Holds the database, the remote clients and the context used by the app.
 */
public final class AppRepository {

    public final CoreDatabase database;
    public final ChannelSourceSync confClient;
    public final ProfileRepository profileClient;
    public final ArticleRepository timelineClient;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public ProfileCollection profile;
    public final Context context;
    public final MediaLoader api;

    /**
     * Constructor
     *
     * @param database               - Database
     * @param conferenceRestClient   - Conference client
     * @param profileRestClient      - Profile client
     * @param timelineRestClient     - Timeline Client
     */
    public AppRepository(ValueLookup lookup,
                         CoreDatabase database,
                         ChannelSourceSync conferenceRestClient,
                         ArticleRepository timelineRestClient,
                         ProfileRepository profileRestClient,
                         Context context) {

        // The lookup is used only to build api below and is not stored in a field.
        this.database = database;
        this.confClient = conferenceRestClient;
        this.timelineClient = timelineRestClient;
        this.profileClient = profileRestClient;
        this.context = context;

        // Initialize necessary clients
        this.api = new MediaLoader(lookup);
    }

}

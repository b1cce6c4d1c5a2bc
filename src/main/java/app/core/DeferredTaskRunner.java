/*
 * Builds or fetches one object on demand, choosing the work by the int kind and casting the stored
 * target to whatever type that kind expects. A caller pairs a kind with a matching target at
 * construction, then invoke runs one switch branch and returns its result, with no state kept
 * between calls. The branches produce a media viewer holder, a CellItem style, a flexbox layout
 * manager, a reporter config entry, the target itself, a combined live data for a participant
 * picker, a section loader, or a channel thumbnail icon string.
 */
package app.core;

import android.content.Context;

import app.swipe.CellItem;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.renmetix.androidcore.content.mediaviewer.MediaViewerFragment;
import app.channel.Config;
import app.tabs.StyleEnum;
import app.channel2.ChannelContent;
import info.InfoKey;
import loaders.SectionLoader;
import app.coroutines.SwitchDelegate;
import app.group.ui.SubmitButtonEnabler;
import app.group.ui.ParticipantPickerViewModel;
import values.InfoProperty;
import repository.SectionRepository;
import app.editpost.ui.BaseSectionItem;
import app.editpost.ui.ChannelIconThumbConfig;
import app.editpost.ui.ChannelSectionItem;
import app.config.MediaUploadConfig;

/**
 * Zero-argument action chosen by kind. Each branch casts target to a different type, so kind and
 * target must always be passed together to match. The library kinds R8 merged into it, and kind 27
 * that nothing constructs, are in DeferredTaskRunnerMerged; a kind that has no branch here is rejected.
 */
public final class DeferredTaskRunner extends nb.l_2 implements mb.a_2 {
    /**
     * Accepted values are 8, 9, 10, 14, 16, 22, 24, 25 and 26, and anything else throws
     * IllegalArgumentException naming the kind.
     */
    public final int kind;
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the field order, and nothing is checked
     * here, so a mismatched pair only fails with a ClassCastException once invoke casts the
     * target.
     */
    public DeferredTaskRunner(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Null result for kinds 25 and 26 when the channel has no THUMB_ICON property.
        String absent = null;
        int count = 0;
        Za.w_2 unit = Za.w_2.a;
        int on = 1;
        Object target = this.target;
        switch (this.kind) {
            case 8: {
                MediaViewerFragment mediaViewerFragment = (MediaViewerFragment) target;
                return com.renmetix.androidcore.content.mediaviewer.MediaViewerDeferredHolderKt.MediaViewerDeferredHolder(mediaViewerFragment);
            }
            case 9:
                return ((CellItem) target).createStyle();
            case 10: {
                // Kind 10 treats the target as a Context and returns a new flexbox layout manager
                // set to wrap items onto further lines.
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager((Context) target);
                flexboxLayoutManager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
                return flexboxLayoutManager;
            }
            case 14: {
                MediaUploadConfig mediaUploadConfig = (MediaUploadConfig) target;
                // Kind 14 takes the config from the upload config's context and resolves the
                // reporter entry against that same context.
                Config reporterConfig = mediaUploadConfig.context.getConfig();
                StyleEnum module = StyleEnum.OBVAVEX;
                return reporterConfig.lookup("reporter", mediaUploadConfig.context);
            }
            // Kind 16 returns the target unchanged, so the caller gets back exactly the object it
            // passed in.
            case 16:
                return target;
            case 22: {
                // Kind 22 passes two view model sources, selectedProfiles and pendingResults, to
                // mappedLiveData.n. Each source gets its own SubmitButtonEnabler wrapped in a
                // SwitchDelegate of kind 4. Both enablers share this mappedLiveData and the view
                // model and differ only in their trailing 0 or 1.
                app.request.Y_2 mappedLiveData = new app.request.Y_2(0);
                ParticipantPickerViewModel viewModel = (ParticipantPickerViewModel) target;
                androidx.lifecycle.LiveData selectedProfiles = viewModel.selectedProfiles;
                SubmitButtonEnabler selectedUpdater = new SubmitButtonEnabler(mappedLiveData, viewModel, 0);
                mappedLiveData.n(selectedProfiles, new SwitchDelegate(4, selectedUpdater));
                app.request.Z_2 pendingResults = viewModel.pendingResults;
                SubmitButtonEnabler pendingUpdater = new SubmitButtonEnabler(mappedLiveData, viewModel, 1);
                mappedLiveData.n(pendingResults, new SwitchDelegate(4, pendingUpdater));
                return mappedLiveData;
            }
            case 24: {
                BaseSectionItem baseSectionItem = (BaseSectionItem) target;
                ChannelContent channelContent = baseSectionItem.context;
                // A new SectionLoader is built on every call from the item's channel content and
                // its repository.
                SectionRepository sectionRepository = baseSectionItem.repository();
                return new SectionLoader(channelContent, sectionRepository);
            }
            case 25: {
                // Kinds 25 and 26 read the same THUMB_ICON property through different target types
                // and return it as a String.
                InfoProperty infoProperty = ((ChannelSectionItem) target).context.channel.getInfoProperty(InfoKey.THUMB_ICON);
                return infoProperty != null ? (String) infoProperty.getValue(String.class, true) : absent;
            }
            case 26: {
                InfoProperty infoProperty = ((ChannelIconThumbConfig) target).context.channel.getInfoProperty(InfoKey.THUMB_ICON);
                return infoProperty != null ? (String) infoProperty.getValue(String.class, true) : absent;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}

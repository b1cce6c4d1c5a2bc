/*
 * Supplies a new DestinationViewModelFactory built from the navigation variables, root node and
 * collection node captured at construction. Both switch branches construct the same thing, so the
 * result never depends on variant.
 */
package app.conversation;

import com.renmetix.androidcore.android.NavDestinationVariables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.channel2.ProfileCollectionNode;
import app.channel2.RootNode;

public final class NavArgsFactory extends Lambda implements Function0 {
    /**
     * Stored, but every value leads to the same factory construction.
     */
    public final int variant;
    public final NavDestinationVariables variables;
    public final RootNode rootNode;
    public final ProfileCollectionNode collectionNode;

    public NavArgsFactory(NavDestinationVariables variables, RootNode rootNode, ProfileCollectionNode collectionNode, int variant) {
        super(0);
        this.variant = variant;
        this.variables = variables;
        this.rootNode = rootNode;
        this.collectionNode = collectionNode;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    ProfileCollectionNode collectionNode = this.collectionNode;
                    NavDestinationVariables variables = this.variables;
                    RootNode rootNode = this.rootNode;
                    return new DestinationViewModelFactory(variables, rootNode, collectionNode);
                }
            default:
                {
                    ProfileCollectionNode collectionNode = this.collectionNode;
                    NavDestinationVariables variables = this.variables;
                    RootNode rootNode = this.rootNode;
                    return new DestinationViewModelFactory(variables, rootNode, collectionNode);
                }
        }
    }
}

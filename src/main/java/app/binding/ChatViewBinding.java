/*
 * Binds a conversation screen's views to a ConversationViewModel and to the LiveData values that
 * model exposes. The constructor maps the layout's 29 view slots, adopts the two included bindings
 * and calls invalidateAll. After that, setViewModel and the onChange handlers set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * reads only the model values whose bits are set, re-registers each LiveData under its slot id and
 * writes the results to the matching views. onFieldChange maps a slot id back to its bit, so a
 * changed value reaches only the views that depend on it.
 */
package app.binding;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renmetix.androidcore.grid.ReversePagedRowsView;

import androidx.databinding.ViewDataBinding;
import app.article.image.MediaAttachmentModel;
import app.base.BindingContract;
import app.base.ClickHandler;
import app.chat.preview.ConversationScreenConfig;
import F1.r_2;
import app.destination.factory.ConversationViewModel;
import androidx.paging.PagedList;
import app.request.Z_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.request.MappedLiveData;
import app.style.ActionType;
import app.style.ColorKey;
import app.style.TextStyle;
import app.text.EditTextObserver;
import app.ui.BackgroundColorBinder;
import app.ui.DrawableUtils;
import app.ui.ViewUtils;
import app.ui.sections.BlockContentSection;
import kotlin.Pair;
import databinding.BlockedContentViewBinding;
import databinding.DefaultCollapsingNavbarBinding;

public final class ChatViewBinding extends BaseChatBinding implements BindingContract {

  /**
   * The two included layouts registered below end up in slots 27 and 26 of the mapped array, and
   * one extra view id is mapped to slot 28, giving 29 slots in all.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
  public static final SparseIntArray sViewsWithIds;

  /**
   * Each click or text listener is created lazily once and kept in its field. Later rebinds only
   * repoint it at the current model, so the instance attached to a view stays the same.
   */
  public ActionClickListener mIncomingObserver;
  public ActionClickListener mStatusObserver;
  public EditTextObserver mEditTextObserver;
  public ActionClickListener mTitleObserver;
  public ActionClickListener mMessageObserver;
  public ActionClickListener mUnreadObserver;
  public MultiClickListener mLinkObserver;
  // Bits 0x1..0x800 track the observed fields, 0x1000 the view model, 0x2000 a full rebind.
  public long mDirtyFlags = -1L;
  public final DefaultCollapsingNavbarBinding mboundView26;
  public final TextView mboundView1;
  public final TextView mboundView2;
  public final ClickHandler mClickCallback;

  static {
    String[] blockedContentTags = {"blocked_content_view"};
    sIncludes.setIncludes(0, blockedContentTags, new int[] {27}, new int[] {2131427363});
    String[] navbarTags = {"default_collapsing_navbar"};
    sIncludes.setIncludes(1, navbarTags, new int[] {26}, new int[] {2131427719});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131231406, 28);
  }

  public ChatViewBinding(View root) {
    // mapBindings fills a 29-entry array from the view tree, and the private constructor's casts
    // depend on that slot order.
    this(root, r_2.mapBindings(root, 29, sIncludes, sViewsWithIds));
  }

  /**
   * Passes the mapped slots to the base in the order it expects, then finishes wiring this
   * binding.
   */
  private ChatViewBinding(View root, Object[] bindings) {
    super(null, root
        , (ImageView) bindings[23]
        , (ImageView) bindings[17]
        , (ConstraintLayout) bindings[15]
        , (View) bindings[16]
        , (BlockedContentViewBinding) bindings[27]
        , (View) bindings[8]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (CoordinatorLayout) bindings[1]
        , (ImageView) bindings[18]
        , (ImageView) bindings[9]
        , (ImageView) bindings[14]
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[19]
        , (EditText) bindings[22]
        , (ReversePagedRowsView) bindings[2]
        , (ProgressBar) bindings[25]
        , (ConstraintLayout) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (ImageView) bindings[24]
        , (View) bindings[20]
        , (ConstraintLayout) bindings[3]
        , (View) bindings[4]
        , (View) bindings[21]
        );
    // Each bound view's tag is cleared after the slots have been mapped.
    this.attachImage.setTag(null);
    this.attachContainer.setTag(null);
    this.leftIcon.setTag(null);
    this.topDivider.setTag(null);
    // The blocked-content child is adopted only when present. onFieldChange treats slot 3 as this
    // binding.
    r_2 blockContent = this.blockContentBinding;
    if (blockContent != null) {
        setContainedBinding(blockContent);
    }
    this.headerDivider.setTag(null);
    this.bottomBar.setTag(null);
    this.inputContainer.setTag(null);
    this.coordinator.setTag(null);
    this.closeButton.setTag(null);
    this.editButton.setTag(null);
    this.addButton.setTag(null);
    this.attachButton.setTag(null);
    this.sendContainer.setTag(null);
    this.messageInput.setTag(null);
    // The navbar child must be assigned before invalidateAll at the end of this constructor,
    // because invalidateAll calls into it.
    this.mboundView26 = (DefaultCollapsingNavbarBinding) bindings[26];
    if (this.mboundView26 != null) {
        setContainedBinding(this.mboundView26);
    }
    // mboundView1 comes from slot 10 and mboundView2 from slot 6. Later code binds the
    // post-disabled message and the profile text to them.
    this.mboundView1 = (TextView) bindings[10];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[6];
    this.mboundView2.setTag(null);
    this.pagedRows.setTag(null);
    this.progressBar.setTag(null);
    this.loadingContainer.setTag(null);
    this.mCaption.setTag(null);
    this.errorText.setTag(null);
    this.press.setTag(null);
    this.inputDivider.setTag(null);
    this.replyBar.setTag(null);
    this.separator.setTag(null);
    this.inputBarBackground.setTag(null);
    setRootTag(root);
    // The close button gets this single fixed callback. It is attached only on a full rebind, bit
    // 0x2000, because it never changes.
    this.mClickCallback = new ClickHandler(this, 1);
    // Sets the full-rebind bit so the first executeBindings writes every view and invalidates both
    // children.
    invalidateAll();
  }

  @Override
  public final void setViewModel(ConversationViewModel viewModel) {
    this.mViewModel = viewModel;
    // Bit 0x1000 is part of every read mask in executeBindings, so a new model makes the next pass
    // re-read all of its values and re-register every LiveData slot.
    synchronized(this) {
        mDirtyFlags |= 0x1000L;
    }
    // 2 is the id of the viewModel variable
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final void onItemClick(View view, int sourceId) {
    // Ignores both view and sourceId. It clears the attachment manager's URIs only when a model
    // and its manager both exist, and otherwise does nothing.
    ConversationViewModel viewModel = this.mViewModel;
    if (viewModel != null) {
        MediaAttachmentModel attachmentManager = viewModel.attachmentManager;
        if (attachmentManager != null) {
            attachmentManager.clearUris();
        }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshot and reset happen under the same lock the setters use. A change flagged while views
    // are being written therefore sets fresh bits for another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.mDirtyFlags;
        this.mDirtyFlags = 0L;
    }
    ConversationViewModel viewModel = this.mViewModel;
    // Each local starts as a default. A section fills its values only when its bits are set, and
    // the view writes later are guarded by the same masks, so defaults are never written for
    // unchanged values.
    float imageAlpha = 0.0F;
    int textColor;
    boolean combinedStateVisible;
    ActionClickListener statusObserver;
    ActionClickListener unreadObserver;
    String messageHint;
    EditTextObserver editTextObserver;
    ActionClickListener titleObserver;
    boolean showInputBar;
    boolean keepScrollingToTop;
    String postDisabledMessage;
    BlockContentSection blockContentSection;
    ActionType sendIcon;
    ConversationScreenConfig screenConfig;
    PagedList messagePages;
    Uri imageUri;
    CharSequence restoredMessageText;
    float sendAlpha;
    boolean isLoading;
    int hasSelectedMessageMenu;
    String profileValue;
    ActionClickListener incomingObserver;
    String closeButtonDescription;
    String removeAttachmentDescription;
    String attachmentImageDescription;
    boolean postDisabled;
    String selectedMessageMenu;
    String sendButtonDescription;
    MultiClickListener linkObserver;
    String cameraButtonDescription;
    String loadingDescription;
    ActionType cameraIcon;
    TextStyle titleTextStyle;
    boolean hasImage;
    LiveData selectedMessageActionsData;
    String selectedMessageActions;
    int bubbleBackgroundColor;
    int separatorColor;
    int textBackgroundColor;
    ActionClickListener messageObserver;
    int backgroundColor;
    ActionType closeIcon;
    TextStyle textStyle;
    int themeColor;
    // 0x3ff7 covers every observed bit except 0x8, plus 0x1000 and 0x2000. When only the
    // blocked-content child changed, all reads are skipped and only the nested bindings run at the
    // end.
    if ((0x3ff7L & dirtyFlags) != 0L) {
        // Each section tests its own bit together with 0x3000, so a new model or a full rebind
        // re-reads it. For example, flags of 0x1 alone re-read only isExpandedState.
        if ((dirtyFlags & 0x3001L) != 0L) {
            LiveData expandedStateData;
            if (viewModel != null) {
                expandedStateData = viewModel.isExpandedState;
            } else {
                expandedStateData = null;
            }
            // Slot 0 matches case 0 in onFieldChange, which sets bit 0x1. A later change to this
            // LiveData therefore re-runs only this section and the scroll write that uses it.
            updateLiveDataRegistration(0, expandedStateData);
            keepScrollingToTop = r_2.safeUnbox(expandedStateData != null ? (Boolean) expandedStateData.getValue() : null);
        } else {
            keepScrollingToTop = false;
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            LiveData profileData;
            if (viewModel != null) {
                // profileLazy.getValue() supplies the LiveData itself, and its String value is
                // read from that LiveData below under slot 1.
                profileData = (LiveData) viewModel.profileLazy.getValue();
            } else {
                profileData = null;
            }
            updateLiveDataRegistration(1, profileData);
            if (profileData != null) {
                profileValue = (String) profileData.getValue();
            } else {
                profileValue = null;
            }
        } else {
            profileValue = null;
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            LiveData combinedStateData;
            if (viewModel != null) {
                combinedStateData = viewModel.combinedState;
            } else {
                combinedStateData = null;
            }
            updateLiveDataRegistration(2, combinedStateData);
            combinedStateVisible = r_2.safeUnbox(combinedStateData != null ? (Boolean) combinedStateData.getValue() : null);
        } else {
            combinedStateVisible = false;
        }
        // The labeled block lets the path with a non-null config break out past the resets at its
        // end. Only that path keeps blockContentSection, sendIcon, textColor, separatorColor and
        // textBackgroundColor from the config, and both other paths fall through to the resets.
        resolveConfig: {
            if ((dirtyFlags & 0x3000L) != 0L) {
                if (viewModel != null) {
                    // Each listener is built once with its fixed int argument. Every pass then
                    // points it at the current model.
                    incomingObserver = this.mIncomingObserver;
                    if (incomingObserver == null) {
                        incomingObserver = new ActionClickListener(4);
                        this.mIncomingObserver = incomingObserver;
                    }
                    incomingObserver.viewModel = viewModel;
                    closeButtonDescription = viewModel.closeButtonDescription;
                    postDisabledMessage = viewModel.postDisabledMessage;
                    removeAttachmentDescription = viewModel.removeAttachmentDescription;
                    cameraButtonDescription = viewModel.cameraButtonDescription;
                    statusObserver = this.mStatusObserver;
                    if (statusObserver == null) {
                        statusObserver = new ActionClickListener(0);
                        this.mStatusObserver = statusObserver;
                    }
                    statusObserver.viewModel = viewModel;
                    sendButtonDescription = viewModel.sendButtonDescription;
                    screenConfig = viewModel.screenConfig;
                    editTextObserver = this.mEditTextObserver;
                    if (editTextObserver == null) {
                        editTextObserver = new EditTextObserver(20);
                        this.mEditTextObserver = editTextObserver;
                    }
                    editTextObserver.value = viewModel;
                    messageHint = viewModel.messageHint;
                    titleObserver = this.mTitleObserver;
                    if (titleObserver == null) {
                        titleObserver = new ActionClickListener(1);
                        this.mTitleObserver = titleObserver;
                    }
                    titleObserver.viewModel = viewModel;
                    messageObserver = this.mMessageObserver;
                    if (messageObserver == null) {
                        messageObserver = new ActionClickListener(2);
                        this.mMessageObserver = messageObserver;
                    }
                    messageObserver.viewModel = viewModel;
                    attachmentImageDescription = viewModel.attachmentImageDescription;
                    showInputBar = viewModel.showInputBar;
                    unreadObserver = this.mUnreadObserver;
                    if (unreadObserver == null) {
                        unreadObserver = new ActionClickListener(3);
                        this.mUnreadObserver = unreadObserver;
                    }
                    unreadObserver.viewModel = viewModel;
                } else {
                    // Without a model this section clears its strings and listeners, and
                    // screenConfig stays null, so the config lookups below are skipped too.
                    showInputBar = false;
                    screenConfig = null;
                    postDisabledMessage = null;
                    sendButtonDescription = null;
                    incomingObserver = null;
                    closeButtonDescription = null;
                    removeAttachmentDescription = null;
                    cameraButtonDescription = null;
                    statusObserver = null;
                    unreadObserver = null;
                    messageHint = null;
                    editTextObserver = null;
                    titleObserver = null;
                    attachmentImageDescription = null;
                    messageObserver = null;
                }
                // Every color, icon and text style comes from the screen config. Without a config
                // they fall back to 0 or null.
                if (screenConfig != null) {
                    cameraIcon = ActionType.CAMERA;
                    bubbleBackgroundColor = screenConfig.getColor(ColorKey.MESSAGE_SECONDARY_BUBBLE_BACKGROUND_COLOR);
                    textStyle = screenConfig.getTextStyle();
                    backgroundColor = screenConfig.getColor(ColorKey.BACKGROUND_COLOR);
                    Pair titleFont = screenConfig.getFont(ColorKey.TITLE_FONT);
                    Typeface titleTypeface = (Typeface) titleFont.getFirst();
                    ((Number) titleFont.getSecond()).floatValue();
                    int titleTextColor = screenConfig.getColor(ColorKey.TITLE_TEXT_COLOR);
                    // The title style combines the config's title typeface and title color with a
                    // fixed size of 13.
                    titleTextStyle = new TextStyle(titleTypeface, titleTextColor, 13.0F);
                    blockContentSection = (BlockContentSection) screenConfig.blockContentSection.getValue();
                    themeColor = screenConfig.getColor(ColorKey.THEME_COLOR);
                    closeIcon = ActionType.CLOSE_CIRCLED;
                    textColor = screenConfig.getColor(ColorKey.TEXT_COLOR);
                    sendIcon = ActionType.SEND;
                    separatorColor = screenConfig.getColor(ColorKey.SEPARATOR_COLOR);
                    textBackgroundColor = screenConfig.getColor(ColorKey.TEXT_BACKGROUND_COLOR);
                    loadingDescription = (String) screenConfig.loadingDescription.getValue();
                    break resolveConfig;
                }
                // screenConfig is null here, so config-derived values default to 0 or null before
                // the shared resets below.
                bubbleBackgroundColor = 0;
                themeColor = 0;
                titleTextStyle = null;
                closeIcon = null;
                cameraIcon = null;
                textStyle = null;
                loadingDescription = null;
                backgroundColor = 0;
            } else {
                bubbleBackgroundColor = 0;
                screenConfig = null;
                themeColor = 0;
                titleTextStyle = null;
                closeIcon = null;
                incomingObserver = null;
                closeButtonDescription = null;
                removeAttachmentDescription = null;
                cameraButtonDescription = null;
                statusObserver = null;
                unreadObserver = null;
                messageHint = null;
                editTextObserver = null;
                titleObserver = null;
                attachmentImageDescription = null;
                cameraIcon = null;
                messageObserver = null;
                showInputBar = false;
                textStyle = null;
                loadingDescription = null;
                backgroundColor = 0;
                postDisabledMessage = null;
                sendButtonDescription = null;
            }
            // Reached only when the config path did not break out of the labeled block.
            blockContentSection = null;
            sendIcon = null;
            textColor = 0;
            separatorColor = 0;
            textBackgroundColor = 0;
        }
        // Slot 4 feeds the caption text. When no menu is selected, it also decides whether the
        // selection bar is visible.
        if ((dirtyFlags & 0x3010L) != 0L) {
            if (viewModel != null) {
                selectedMessageActionsData = viewModel.selectedMessageActions;
            } else {
                selectedMessageActionsData = null;
            }
            updateLiveDataRegistration(4, selectedMessageActionsData);
            if (selectedMessageActionsData != null) {
                selectedMessageActions = (String) selectedMessageActionsData.getValue();
            } else {
                selectedMessageActions = null;
            }
        } else {
            selectedMessageActionsData = null;
            selectedMessageActions = null;
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            LiveData messagePagesData;
            if (viewModel != null) {
                messagePagesData = viewModel.messagePages;
            } else {
                messagePagesData = null;
            }
            updateLiveDataRegistration(5, messagePagesData);
            if (messagePagesData != null) {
                messagePages = (PagedList) messagePagesData.getValue();
            } else {
                messagePages = null;
            }
        } else {
            messagePages = null;
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            LiveData postDisabledData;
            if (viewModel != null) {
                postDisabledData = viewModel.postDisabledState;
            } else {
                postDisabledData = null;
            }
            updateLiveDataRegistration(7, postDisabledData);
            postDisabled = r_2.safeUnbox(postDisabledData != null ? (Boolean) postDisabledData.getValue() : null);
        } else {
            postDisabled = false;
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            LiveData restoredMessageTextData;
            if (viewModel != null) {
                restoredMessageTextData = viewModel.restoredMessageText;
            } else {
                restoredMessageTextData = null;
            }
            updateLiveDataRegistration(8, restoredMessageTextData);
            if (restoredMessageTextData != null) {
                restoredMessageText = (CharSequence) restoredMessageTextData.getValue();
            } else {
                restoredMessageText = null;
            }
        } else {
            restoredMessageText = null;
        }
        // The send button is drawn at full opacity when sending is enabled and at half when it is
        // not. For example, a false or missing value gives 0.5.
        long sendEnabledFlags = dirtyFlags & 0x3200L;
        if (sendEnabledFlags != 0L) {
            LiveData sendEnabledData;
            if (viewModel != null) {
                sendEnabledData = viewModel.sendEnabled;
            } else {
                sendEnabledData = null;
            }
            updateLiveDataRegistration(9, sendEnabledData);
            boolean sendEnabled = r_2.safeUnbox(sendEnabledData != null ? (Boolean) sendEnabledData.getValue() : null);
            if (sendEnabledFlags != 0L) {
                dirtyFlags |= sendEnabled ? 32768L : 16384L;
            }
            if (sendEnabled) {
                sendAlpha = 1.0F;
            } else {
                sendAlpha = 0.5F;
            }
        } else {
            sendAlpha = 0.0F;
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            LiveData isLoadingData;
            if (viewModel != null) {
                isLoadingData = viewModel.isLoading;
            } else {
                isLoadingData = null;
            }
            updateLiveDataRegistration(10, isLoadingData);
            if (r_2.safeUnbox(isLoadingData != null ? (Boolean) isLoadingData.getValue() : null)) {
                isLoading = true;
            } else {
                isLoading = false;
            }
        } else {
            isLoading = false;
        }
        // Slot 6 is reached through the attachment manager, so the URI is null when either the
        // model or its manager is missing.
        long imageFlags = dirtyFlags & 0x3040L;
        if (imageFlags != 0L) {
            MediaAttachmentModel attachmentManager;
            if (viewModel != null) {
                attachmentManager = viewModel.attachmentManager;
            } else {
                attachmentManager = null;
            }
            LiveData imageUriData;
            if (attachmentManager != null) {
                imageUriData = attachmentManager.imageUri;
            } else {
                imageUriData = null;
            }
            updateLiveDataRegistration(6, imageUriData);
            if (imageUriData != null) {
                imageUri = (Uri) imageUriData.getValue();
            } else {
                imageUri = null;
            }
            if (imageUri != null) {
                hasImage = true;
            } else {
                hasImage = false;
            }
            int noImage;
            // A URI dims the attach image to 0.5 and makes the left icon visible. With no URI the
            // image stays at 1.0 and the icon is hidden.
            if (imageUri == null) {
                noImage = 1;
            } else {
                noImage = 0;
            }
            if (imageFlags != 0L) {
                dirtyFlags |= noImage != 0 ? 524288L : 262144L;
            }
            if (noImage != 0) {
                imageAlpha = 1.0F;
            } else {
                imageAlpha = 0.5F;
            }
            // The link listener is repointed only when the model section is also dirty and a
            // manager exists. Otherwise it stays null, and the 0x3000 write below sets that null
            // listener on the attach image.
            if ((dirtyFlags & 0x3000L) != 0L && attachmentManager != null) {
                linkObserver = this.mLinkObserver;
                if (linkObserver == null) {
                    linkObserver = new MultiClickListener(0);
                    this.mLinkObserver = linkObserver;
                }
                linkObserver.target = attachmentManager;
            } else {
                linkObserver = null;
            }
        } else {
            imageUri = null;
            hasImage = false;
            linkObserver = null;
        }
        // This mask also includes 0x10, because the selection bar's visibility depends on the
        // actions value as well as the menu value.
        long selectedMenuFlags = dirtyFlags & 0x3810L;
        if (selectedMenuFlags != 0L) {
            LiveData selectedMessageMenuData;
            if (viewModel != null) {
                selectedMessageMenuData = viewModel.selectedMessageMenu;
            } else {
                selectedMessageMenuData = null;
            }
            updateLiveDataRegistration(11, selectedMessageMenuData);
            if (selectedMessageMenuData != null) {
                selectedMessageMenu = (String) selectedMessageMenuData.getValue();
            } else {
                selectedMessageMenu = null;
            }
            if (selectedMessageMenu != null) {
                hasSelectedMessageMenu = 1;
            } else {
                hasSelectedMessageMenu = 0;
            }
            // Bit 0x10000 marks that no menu is selected, and it makes the step after this block
            // fetch the actions value for the visibility decision. Bit 0x20000 marks a selected
            // menu.
            if (selectedMenuFlags != 0L) {
                if (hasSelectedMessageMenu != 0) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            hasSelectedMessageMenu = 0;
            selectedMessageMenu = null;
        }
    } else {
        imageAlpha = 0.0F;
        sendAlpha = 0.0F;
        sendButtonDescription = null;
        attachmentImageDescription = null;
        cameraButtonDescription = null;
        linkObserver = null;
        imageUri = null;
        hasImage = false;
        hasSelectedMessageMenu = 0;
        removeAttachmentDescription = null;
        themeColor = 0;
        loadingDescription = null;
        closeButtonDescription = null;
        selectedMessageMenu = null;
        isLoading = false;
        keepScrollingToTop = false;
        messagePages = null;
        profileValue = null;
        restoredMessageText = null;
        postDisabled = false;
        titleTextStyle = null;
        screenConfig = null;
        incomingObserver = null;
        bubbleBackgroundColor = 0;
        cameraIcon = null;
        textColor = 0;
        selectedMessageActionsData = null;
        selectedMessageActions = null;
        combinedStateVisible = false;
        statusObserver = null;
        blockContentSection = null;
        closeIcon = null;
        editTextObserver = null;
        messageHint = null;
        titleObserver = null;
        unreadObserver = null;
        messageObserver = null;
        showInputBar = false;
        textStyle = null;
        backgroundColor = 0;
        postDisabledMessage = null;
        sendIcon = null;
        separatorColor = 0;
        textBackgroundColor = 0;
    }
    boolean hasSelectedMessageActions;
    // Runs only when no menu is selected. With only 0x800 dirty the 0x3010 section was skipped, so
    // the actions LiveData is fetched and registered here.
    if ((dirtyFlags & 0x10000L) != 0L) {
        if (viewModel != null) {
            selectedMessageActionsData = viewModel.selectedMessageActions;
        }
        updateLiveDataRegistration(4, selectedMessageActionsData);
        if (selectedMessageActionsData != null) {
            selectedMessageActions = (String) selectedMessageActionsData.getValue();
        }
        hasSelectedMessageActions = selectedMessageActions != null;
    } else {
        hasSelectedMessageActions = false;
    }
    long selectionFlags = dirtyFlags & 0x3810L;
    // The selection bar shows when a menu is selected, and otherwise when actions exist. A null
    // menu with non-null actions gives true, while both null gives false.
    boolean showSelectionBar = selectionFlags != 0L ? hasSelectedMessageMenu != 0 ? true : hasSelectedMessageActions : false;
    // Writes are grouped by the same masks as the reads, so each view is touched only when a value
    // it shows may have changed.
    if ((dirtyFlags & 0x3040L) != 0L) {
        if (r_2.SDK_INT >= 11) {
            this.attachImage.setAlpha(imageAlpha);
        }
        ViewUtils.loadUriImage(this.attachContainer, imageUri, null);
        ViewUtils.setVisible(this.leftIcon, hasImage);
    }
    // Values taken straight from the model or its screen config are written only when the model
    // changed or a full rebind is pending.
    if ((dirtyFlags & 0x3000L) != 0L) {
        if (r_2.SDK_INT >= 4) {
            this.attachImage.setContentDescription(cameraButtonDescription);
            this.attachContainer.setContentDescription(attachmentImageDescription);
            this.closeButton.setContentDescription(removeAttachmentDescription);
            this.editButton.setContentDescription(closeButtonDescription);
            this.addButton.setContentDescription(closeButtonDescription);
            this.attachButton.setContentDescription(closeButtonDescription);
            this.progressBar.setContentDescription(loadingDescription);
            this.press.setContentDescription(sendButtonDescription);
        }
        ViewUtils.setOnClickListener(this.attachImage, linkObserver);
        ViewUtils.setIconDrawable(this.attachImage, cameraIcon, null, themeColor);
        BackgroundColorBinder.setBackgroundColor(bubbleBackgroundColor, this.leftIcon);
        BackgroundColorBinder.setTintColor(this.topDivider, separatorColor);
        // The included bindings receive the model here and execute their own bindings at the end
        // of this method.
        this.blockContentBinding.setViewModel(viewModel);
        this.blockContentBinding.setBlockContentSection(blockContentSection);
        BackgroundColorBinder.setTintColor(this.headerDivider, separatorColor);
        BackgroundColorBinder.setBackgroundColor(textBackgroundColor, this.bottomBar);
        ViewUtils.setOnClickListener(this.bottomBar, messageObserver);
        BackgroundColorBinder.setBackgroundColor(backgroundColor, this.inputContainer);
        ViewUtils.setIconDrawable(this.closeButton, closeIcon, null, themeColor);
        ViewUtils.setOnClickListener(this.editButton, statusObserver);
        ViewUtils.setIconDrawable(this.editButton, closeIcon, null, textColor);
        ViewUtils.setOnClickListener(this.addButton, titleObserver);
        ViewUtils.setIconDrawable(this.addButton, closeIcon, null, textColor);
        ViewUtils.setOnClickListener(this.attachButton, incomingObserver);
        ViewUtils.setIconDrawable(this.attachButton, closeIcon, null, textColor);
        ViewUtils.setVisible(this.sendContainer, showInputBar);
        this.messageInput.setBackground(new ColorDrawable(textBackgroundColor));
        ViewUtils.applyTextAppearance(this.messageInput, textStyle);
        this.messageInput.setHint(messageHint);
        DrawableUtils.setTextWatcher(this.messageInput, editTextObserver, null);
        // The navbar child gets the same model as this binding.
        this.mboundView26.setViewModel(viewModel);
        DrawableUtils.setTextValue(this.mboundView1, postDisabledMessage);
        ViewUtils.applyTextAppearance(this.mboundView1, textStyle);
        ViewUtils.applyTextAppearance(this.mboundView2, textStyle);
        this.pagedRows.setBackground(new ColorDrawable(backgroundColor));
        this.pagedRows.setStyle(screenConfig);
        ViewUtils.tintProgress(this.progressBar, themeColor);
        BackgroundColorBinder.setBackgroundColor(bubbleBackgroundColor, this.loadingContainer);
        ViewUtils.applyTextAppearance(this.mCaption, textStyle);
        ViewUtils.applyTextAppearance(this.errorText, titleTextStyle);
        ViewUtils.setOnClickListener(this.press, unreadObserver);
        ViewUtils.setIconDrawable(this.press, sendIcon, null, themeColor);
        BackgroundColorBinder.setTintColor(this.inputDivider, separatorColor);
        BackgroundColorBinder.setBackgroundColor(textBackgroundColor, this.replyBar);
        ViewUtils.setOnClickListener(this.replyBar, messageObserver);
        this.separator.setBackground(new ColorDrawable(separatorColor));
        BackgroundColorBinder.setTintColor(this.inputBarBackground, backgroundColor);
    }
    if ((dirtyFlags & 0x3080L) != 0L) {
        // The bottom bar's visibility follows postDisabledState through slot 7 and bit 0x80.
        ViewUtils.setVisible(this.bottomBar, postDisabled);
    }
    if ((0x2000L & dirtyFlags) != 0L) {
        // This is the only write that needs 0x2000 alone, because the callback is fixed for the
        // life of this binding.
        ViewUtils.setOnClickListener(this.closeButton, mClickCallback);
    }
    if ((dirtyFlags & 0x3100L) != 0L) {
        // Restored draft text is pushed into the input only when slot 8 or the model changed, so
        // typing alone does not rewrite it.
        DrawableUtils.setTextValue(this.messageInput, restoredMessageText);
    }
    if ((dirtyFlags & 0x3002L) != 0L) {
        DrawableUtils.setTextValue(this.mboundView2, profileValue);
    }
    if ((dirtyFlags & 0x3020L) != 0L) {
        // The paged rows receive a new list only when slot 5 or the model changed.
        this.pagedRows.setCells(messagePages);
    }
    if ((dirtyFlags & 0x3001L) != 0L) {
        this.pagedRows.setKeepScrollingToTop(keepScrollingToTop);
    }
    if ((0x3400L & dirtyFlags) != 0L) {
        ViewUtils.setVisible(this.progressBar, isLoading);
    }
    if (selectionFlags != 0L) {
        // Uses the combined menu-and-actions mask computed above, so a change to either value
        // re-evaluates the bar.
        ViewUtils.setVisible(this.loadingContainer, showSelectionBar);
    }
    if ((dirtyFlags & 0x3010L) != 0L) {
        DrawableUtils.setTextValue(this.mCaption, selectedMessageActions);
    }
    if ((0x3800L & dirtyFlags) != 0L) {
        DrawableUtils.setTextValue(this.errorText, selectedMessageMenu);
    }
    if ((0x3200L & dirtyFlags) != 0L && r_2.SDK_INT >= 11) {
        // The send alpha is applied only when r_2.SDK_INT is at least 11.
        this.press.setAlpha(sendAlpha);
    }
    if ((dirtyFlags & 0x3004L) != 0L) {
        ViewUtils.setVisible(this.replyBar, combinedStateVisible);
    }
    // Nested bindings run after this binding's own writes, so they see the model and section just
    // passed to them. This happens on every pass, even when none of this binding's own bits were
    // set.
    executeBindingsOn(this.mboundView26);
    executeBindingsOn(this.blockContentBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    // Pending work exists if this binding has any dirty bit or either included binding reports
    // pending bindings.
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    if (mboundView26.hasPendingBindings()) {
        return true;
    }
    if (blockContentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x2000 alone selects every section. Every read mask
        // includes it, so older field bits add nothing.
        mDirtyFlags = 0x2000L;
    }
    mboundView26.invalidateAll();
    blockContentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Maps a registration slot to its handler. Each handler sets bit 1 << slot (slot 0 gives 0x1,
    // slot 11 gives 0x800) and returns true only for fieldId 0. Any other slot returns false and
    // leaves the flags alone.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsExpandedState((LiveData) object, fieldId);
        case 1 :
            return onChangeViewModelProfileLazyValue((LiveData) object, fieldId);
        case 2 :
            return onChangeViewModelCombinedState((LiveData) object, fieldId);
        case 3 :
            return onChangeBlockContentBinding((BlockedContentViewBinding) object, fieldId);
        case 4 :
            return onChangeViewModelSelectedMessageActions((LiveData) object, fieldId);
        case 5 :
            return onChangeViewModelMessagePages((LiveData) object, fieldId);
        case 6 :
            return onChangeViewModelAttachmentManagerImageUri((Z_2) object, fieldId);
        case 7 :
            return onChangeViewModelPostDisabledState((LiveData) object, fieldId);
        case 8 :
            return onChangeViewModelRestoredMessageText((LiveData) object, fieldId);
        case 9 :
            return onChangeViewModelSendEnabled((LiveData) object, fieldId);
        case 10 :
            return onChangeViewModelIsLoading((LiveData) object, fieldId);
        case 11 :
            return onChangeViewModelSelectedMessageMenu((LiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Slot 0 handler. The bit it sets re-reads isExpandedState and rewrites the
   * keep-scrolling-to-top setting.
   */
  private boolean onChangeViewModelIsExpandedState(LiveData ViewModelIsExpandedState, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeViewModelProfileLazyValue(LiveData ViewModelProfileLazyValue, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeViewModelCombinedState(LiveData ViewModelCombinedState, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
    }
    return false;
  }
  /**
   * Bit 0x8 is outside the 0x3ff7 mask, so a change here skips all reads and leads only to
   * executing the nested bindings.
   */
  private boolean onChangeBlockContentBinding(BlockedContentViewBinding blockContentBinding, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedMessageActions(LiveData ViewModelSelectedMessageActions, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessagePages(LiveData ViewModelMessagePages, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
    }
    return false;
  }
  /**
   * The image URI arrives through the attachment manager. Bit 0x40 re-reads it and rewrites the
   * attach image's alpha, its content and the left icon's visibility.
   */
  private boolean onChangeViewModelAttachmentManagerImageUri(Z_2 ViewModelAttachmentManagerImageUri, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeViewModelPostDisabledState(LiveData ViewModelPostDisabledState, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeViewModelRestoredMessageText(LiveData ViewModelRestoredMessageText, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
    }
    return false;
  }
  /**
   * Bit 0x200 re-reads sendEnabled and rewrites only the send button's alpha.
   */
  private boolean onChangeViewModelSendEnabled(LiveData ViewModelSendEnabled, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
    }
    return false;
  }
  /**
   * Bit 0x800 updates the error text, and through the 0x3810 mask it also re-evaluates the
   * selection bar.
   */
  private boolean onChangeViewModelSelectedMessageMenu(LiveData ViewModelSelectedMessageMenu, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner goes to the base and to both included bindings.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView26.setLifecycleOwner(lifecycleOwner);
    blockContentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only variable id 2, the view model, is accepted. Any other id returns false and changes
    // nothing.
    if (2 == variableId) {
      setViewModel((ConversationViewModel) variable);
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}

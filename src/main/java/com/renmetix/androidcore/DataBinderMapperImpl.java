/*
 * Turns an inflated layout's root view into its data-binding object. getDataBinder maps a layout
 * resource id through layoutIdLookup to a local id from 1 to 179, requires the root view to carry
 * a tag, and sends the id by blocks of 50 to bindLayoutsPartOne, bindLayoutsPartTwo or two inline
 * switches. Each case matches the root tag against the layout's expected String, and some also
 * accept a layout-sw600dp tag that builds a tablet binding class; otherwise it throws
 * IllegalArgumentException. getLayoutId goes from a tag back to a resource id through
 * LAYOUT_NAMES, so that array, the lookup table and the case numbers share one order.
 */
package com.renmetix.androidcore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import databinding.ActivityCoreBinding;
import databinding.AgendaContentBinding;
import databinding.AgendaEmptyViewBinding;
import databinding.AgendaMasterViewBinding;
import databinding.ArticleLikesBinding;
import databinding.ArticleListBinding;
import databinding.ArticleMagazineHeaderBinding;
import databinding.ArticleMetaFieldItemBinding;
import app.binding.AuthButtonsBinding;
import databinding.BarConversationBinding;
import databinding.BarWelcomeButtonBinding;
import databinding.BirthdaysListBinding;
import databinding.BirthdaysMasterBinding;
import databinding.BlockedContentViewBinding;
import databinding.BookmarksEmptyViewBinding;
import databinding.ButtonMenuItemBinding;
import databinding.CellBirthdayProfileBinding;
import databinding.CellBricksItemNormalBinding;
import databinding.CellCardArticleBinding;
import databinding.CellCardsArticleItemBinding;
import databinding.CellChannelEventThumbBinding;
import databinding.CellChannelFramedTitleThumbBinding;
import databinding.CellChannelIconBannerBinding;
import databinding.CellChannelIconThumbBinding;
import databinding.CellChannelListBinding;
import databinding.CellChannelThumbBinding;
import databinding.CellChannelTitleThumbBinding;
import databinding.CellCommentBinding;
import databinding.CellCompactArticleBinding;
import databinding.CellConversationAutoGroupItemBinding;
import databinding.CellConversationGroupItemBinding;
import databinding.CellConversationGroupMessageInBinding;
import databinding.CellConversationGroupMessageOutBinding;
import databinding.CellConversationItemBinding;
import databinding.CellConversationMessageInBinding;
import databinding.CellConversationMessageOutBinding;
import databinding.CellFlexArticleBinding;
import databinding.CellFlexReporterpostBinding;
import databinding.CellFlexSocialpostBinding;
import databinding.CellInsertBinding;
import databinding.CellPluginInsertBinding;
import databinding.CellSearchResultItemBinding;
import databinding.CellSpotlightBoxArticleRowBinding;
import databinding.CellSpotlightBoxSocialRowBinding;
import app.binding.ChatViewBinding;
import databinding.CommentsEmptyViewBinding;
import databinding.ComposeViewBinding;
import databinding.ConsentItemBinding;
import app.binding.ContentBindingImpl;
import databinding.ContentEmptyViewBinding;
import databinding.ContextBadgeBinding;
import databinding.DefaultCollapsingNavbarBinding;
import databinding.FragmentAgendaBinding;
import databinding.FragmentAgendaItemsListBinding;
import databinding.FragmentAgendaTabletBinding;
import databinding.FragmentAppDebugBinding;
import databinding.FragmentAppDisabledBinding;
import databinding.FragmentArticleDetailBinding;
import databinding.FragmentArticleDetailMagazineBinding;
import databinding.FragmentArticlesListBinding;
import databinding.FragmentBasicTableBinding;
import databinding.FragmentBirthdaysBinding;
import databinding.FragmentBirthdaysTabletBinding;
import databinding.FragmentBookmarksBinding;
import databinding.FragmentChannelListBinding;
import databinding.FragmentCommentsBinding;
import databinding.FragmentContentBinding;
import databinding.FragmentEditPostTagsBinding;
import databinding.FragmentEditUserProfileBinding;
import databinding.FragmentGroupConversationParticipantsBinding;
import databinding.FragmentIndexBinding;
import databinding.FragmentLoginBinding;
import databinding.FragmentMagazineBinding;
import databinding.FragmentMasterDetailBinding;
import databinding.FragmentMasterDetailNoSelectionBinding;
import databinding.FragmentMasterDetailTabletBinding;
import databinding.FragmentMediaviewerBinding;
import databinding.FragmentMessengerBinding;
import databinding.FragmentMessengerTabletBinding;
import databinding.FragmentNewPersonalConversationBinding;
import databinding.FragmentNotificationCenterBinding;
import databinding.FragmentPeopleFinderBinding;
import databinding.FragmentPeopleFinderTabletBinding;
import databinding.FragmentPluginBinding;
import databinding.FragmentProfileCardBinding;
import databinding.FragmentProfileDetailBinding;
import databinding.FragmentQuizBinding;
import databinding.FragmentSearchBinding;
import databinding.FragmentSearchChannelFilterBinding;
import databinding.FragmentSearchCustomFilterBinding;
import databinding.FragmentSearchDateFilterBinding;
import databinding.FragmentSearchFiltersBinding;
import databinding.FragmentSearchPageBinding;
import databinding.FragmentSettingsBinding;
import app.binding.ChannelItemBinding;
import databinding.FragmentUserProfileBinding;
import databinding.FragmentVideoLoginBinding;
import databinding.FragmentWizardBinding;
import databinding.GenericCellBinding;
import databinding.IconButtonBinding;
import databinding.IndexEmptyViewBinding;
import app.binding.ItemDetailBinding;
import app.binding.ItemViewBinding;
import databinding.LatestReactionsBinding;
import databinding.LatestReactionsEmptyViewBinding;
import databinding.ListCellBinding;
import app.binding.ListItemBinding;
import databinding.MagazineEmptyViewBinding;
import databinding.MessageDateHeaderBinding;
import databinding.MessengerEmptyViewBinding;
import databinding.MessengerHeaderBinding;
import databinding.MessengerListBinding;
import databinding.MessengerMasterBinding;
import databinding.NotificationGroupRootViewBinding;
import databinding.NotificationsEmptyViewBinding;
import databinding.PeopleFinderListBinding;
import databinding.PeopleFinderMasterBinding;
import databinding.PeoplefinderEmptyViewBinding;
import databinding.PluginEmptyViewBinding;
import databinding.ProfileActionButtonBinding;
import databinding.ProfileCellBinding;
import databinding.QuizPageBinding;
import databinding.QuizResultsPageBinding;
import app.binding.RowItemBinding;
import databinding.SearchEmptyViewBinding;
import databinding.TableBinding;
import databinding.TableMenuItemBinding;
import databinding.TableNotificationGroupItemBinding;
import databinding.TableSectionBinding;
import databinding.TableTextBinding;
import databinding.TableUserProfileMenuItemBinding;
import databinding.TopNavBarBinding;
import databinding.WizardArticleStepBinding;
import databinding.WizardPluginStepBinding;
import databinding.WizardWelcomeStepBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renmetix.androidcore.android.CircularImageView;
import com.renmetix.androidcore.engine.inserts.articles.ArticlesBricksView;
import com.renmetix.androidcore.engine.table.TableView;
import com.renmetix.androidcore.grid.StandardGridView;
import com.renmetix.androidcore.grid.article.toolbar.ArticleToolBarView;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.ortiz.touchview.TouchImageView;

import F1.r_2;
import util.Strings;

import java.util.ArrayList;
import java.util.List;

/**
 * Every entry point works from the static tables below and nothing is kept per instance, so
 * separate instances behave alike. An id this mapper does not know yields null or 0 rather than an
 * exception. getDataBinder, given a single root view for a known id, throws when that view's tag
 * is missing or wrong.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Keys are layout resource ids and values are local ids 1 to 179, one per layout, which pick
	 * the switch case. The argument 177 is only an initial capacity: the static block puts 179
	 * entries and SparseIntArray grows to hold them. Because get answers 0 for a missing key, 0 is
	 * reserved to mean "not one of these layouts", and no local id may use it.
	 */
	public static final SparseIntArray layoutIdLookup = new SparseIntArray(177);

	static {
		// Local ids are handed out from 1 upward, without gaps, in the same order as the keys
		// rise. SparseIntArray keeps its keys sorted, so keyAt(i) returns the key whose local id
		// is i + 1. getLayoutId depends on this, and a new key that sorts between existing ones
		// would shift every later name in LAYOUT_NAMES onto the wrong key.
		layoutIdLookup.put(2131427356, 1);
		layoutIdLookup.put(2131427357, 2);
		layoutIdLookup.put(2131427358, 3);
		layoutIdLookup.put(2131427359, 4);
		layoutIdLookup.put(2131427360, 5);
		layoutIdLookup.put(2131427361, 6);
		layoutIdLookup.put(2131427362, 7);
		layoutIdLookup.put(2131427363, 8);
		layoutIdLookup.put(2131427364, 9);
		// The keys jump here from 2131427364 to 2131427567, between local ids 9 and 10, yet the
		// local ids stay consecutive. keyAt depends only on the relative order of the keys, not on
		// their spacing.
		layoutIdLookup.put(2131427567, 10);
		layoutIdLookup.put(2131427568, 11);
		layoutIdLookup.put(2131427569, 12);
		layoutIdLookup.put(2131427570, 13);
		layoutIdLookup.put(2131427571, 14);
		layoutIdLookup.put(2131427572, 15);
		layoutIdLookup.put(2131427573, 16);
		layoutIdLookup.put(2131427574, 17);
		layoutIdLookup.put(2131427575, 18);
		layoutIdLookup.put(2131427576, 19);
		layoutIdLookup.put(2131427577, 20);
		layoutIdLookup.put(2131427578, 21);
		layoutIdLookup.put(2131427579, 22);
		layoutIdLookup.put(2131427580, 23);
		layoutIdLookup.put(2131427581, 24);
		layoutIdLookup.put(2131427582, 25);
		layoutIdLookup.put(2131427583, 26);
		layoutIdLookup.put(2131427584, 27);
		layoutIdLookup.put(2131427585, 28);
		layoutIdLookup.put(2131427586, 29);
		layoutIdLookup.put(2131427587, 30);
		layoutIdLookup.put(2131427588, 31);
		layoutIdLookup.put(2131427589, 32);
		layoutIdLookup.put(2131427590, 33);
		layoutIdLookup.put(2131427591, 34);
		layoutIdLookup.put(2131427592, 35);
		layoutIdLookup.put(2131427593, 36);
		layoutIdLookup.put(2131427594, 37);
		layoutIdLookup.put(2131427595, 38);
		layoutIdLookup.put(2131427596, 39);
		layoutIdLookup.put(2131427597, 40);
		layoutIdLookup.put(2131427598, 41);
		layoutIdLookup.put(2131427599, 42);
		layoutIdLookup.put(2131427600, 43);
		layoutIdLookup.put(2131427601, 44);
		layoutIdLookup.put(2131427602, 45);
		layoutIdLookup.put(2131427603, 46);
		layoutIdLookup.put(2131427604, 47);
		layoutIdLookup.put(2131427605, 48);
		layoutIdLookup.put(2131427606, 49);
		layoutIdLookup.put(2131427607, 50);
		layoutIdLookup.put(2131427608, 51);
		layoutIdLookup.put(2131427609, 52);
		layoutIdLookup.put(2131427610, 53);
		layoutIdLookup.put(2131427611, 54);
		layoutIdLookup.put(2131427612, 55);
		layoutIdLookup.put(2131427613, 56);
		layoutIdLookup.put(2131427614, 57);
		layoutIdLookup.put(2131427615, 58);
		layoutIdLookup.put(2131427616, 59);
		layoutIdLookup.put(2131427617, 60);
		layoutIdLookup.put(2131427618, 61);
		layoutIdLookup.put(2131427619, 62);
		layoutIdLookup.put(2131427620, 63);
		layoutIdLookup.put(2131427621, 64);
		layoutIdLookup.put(2131427622, 65);
		layoutIdLookup.put(2131427697, 66);
		layoutIdLookup.put(2131427714, 67);
		layoutIdLookup.put(2131427715, 68);
		layoutIdLookup.put(2131427716, 69);
		layoutIdLookup.put(2131427717, 70);
		layoutIdLookup.put(2131427719, 71);
		layoutIdLookup.put(2131427741, 72);
		layoutIdLookup.put(2131427742, 73);
		layoutIdLookup.put(2131427743, 74);
		layoutIdLookup.put(2131427744, 75);
		layoutIdLookup.put(2131427745, 76);
		layoutIdLookup.put(2131427746, 77);
		layoutIdLookup.put(2131427747, 78);
		layoutIdLookup.put(2131427748, 79);
		layoutIdLookup.put(2131427749, 80);
		layoutIdLookup.put(2131427750, 81);
		layoutIdLookup.put(2131427751, 82);
		layoutIdLookup.put(2131427752, 83);
		layoutIdLookup.put(2131427753, 84);
		layoutIdLookup.put(2131427754, 85);
		layoutIdLookup.put(2131427755, 86);
		layoutIdLookup.put(2131427756, 87);
		layoutIdLookup.put(2131427757, 88);
		layoutIdLookup.put(2131427758, 89);
		layoutIdLookup.put(2131427759, 90);
		layoutIdLookup.put(2131427760, 91);
		layoutIdLookup.put(2131427761, 92);
		layoutIdLookup.put(2131427762, 93);
		layoutIdLookup.put(2131427763, 94);
		layoutIdLookup.put(2131427764, 95);
		layoutIdLookup.put(2131427765, 96);
		layoutIdLookup.put(2131427766, 97);
		layoutIdLookup.put(2131427767, 98);
		layoutIdLookup.put(2131427768, 99);
		layoutIdLookup.put(2131427769, 100);
		layoutIdLookup.put(2131427770, 101);
		layoutIdLookup.put(2131427771, 102);
		layoutIdLookup.put(2131427772, 103);
		layoutIdLookup.put(2131427773, 104);
		layoutIdLookup.put(2131427774, 105);
		layoutIdLookup.put(2131427775, 106);
		layoutIdLookup.put(2131427776, 107);
		layoutIdLookup.put(2131427777, 108);
		layoutIdLookup.put(2131427778, 109);
		layoutIdLookup.put(2131427779, 110);
		layoutIdLookup.put(2131427780, 111);
		layoutIdLookup.put(2131427781, 112);
		layoutIdLookup.put(2131427782, 113);
		layoutIdLookup.put(2131427783, 114);
		layoutIdLookup.put(2131427784, 115);
		layoutIdLookup.put(2131428085, 116);
		layoutIdLookup.put(2131428086, 117);
		layoutIdLookup.put(2131428089, 118);
		layoutIdLookup.put(2131428091, 119);
		layoutIdLookup.put(2131428097, 120);
		layoutIdLookup.put(2131428112, 121);
		layoutIdLookup.put(2131428113, 122);
		layoutIdLookup.put(2131428114, 123);
		layoutIdLookup.put(2131428115, 124);
		layoutIdLookup.put(2131428150, 125);
		layoutIdLookup.put(2131428151, 126);
		layoutIdLookup.put(2131428156, 127);
		layoutIdLookup.put(2131428157, 128);
		layoutIdLookup.put(2131428158, 129);
		layoutIdLookup.put(2131428159, 130);
		layoutIdLookup.put(2131428160, 131);
		layoutIdLookup.put(2131428161, 132);
		layoutIdLookup.put(2131428162, 133);
		layoutIdLookup.put(2131428163, 134);
		layoutIdLookup.put(2131428164, 135);
		layoutIdLookup.put(2131428165, 136);
		layoutIdLookup.put(2131428658, 137);
		layoutIdLookup.put(2131428729, 138);
		layoutIdLookup.put(2131428734, 139);
		layoutIdLookup.put(2131428743, 140);
		layoutIdLookup.put(2131428744, 141);
		layoutIdLookup.put(2131428745, 142);
		layoutIdLookup.put(2131428746, 143);
		layoutIdLookup.put(2131428747, 144);
		layoutIdLookup.put(2131428748, 145);
		layoutIdLookup.put(2131428749, 146);
		layoutIdLookup.put(2131428750, 147);
		layoutIdLookup.put(2131428751, 148);
		layoutIdLookup.put(2131428752, 149);
		layoutIdLookup.put(2131428753, 150);
		layoutIdLookup.put(2131428754, 151);
		layoutIdLookup.put(2131428755, 152);
		layoutIdLookup.put(2131428756, 153);
		layoutIdLookup.put(2131428757, 154);
		layoutIdLookup.put(2131428758, 155);
		layoutIdLookup.put(2131428759, 156);
		layoutIdLookup.put(2131428760, 157);
		layoutIdLookup.put(2131428761, 158);
		layoutIdLookup.put(2131428762, 159);
		layoutIdLookup.put(2131428763, 160);
		layoutIdLookup.put(2131428764, 161);
		layoutIdLookup.put(2131428765, 162);
		layoutIdLookup.put(2131428766, 163);
		layoutIdLookup.put(2131428767, 164);
		layoutIdLookup.put(2131428768, 165);
		layoutIdLookup.put(2131428769, 166);
		layoutIdLookup.put(2131428770, 167);
		layoutIdLookup.put(2131428771, 168);
		layoutIdLookup.put(2131428772, 169);
		layoutIdLookup.put(2131428773, 170);
		// Keys 2131428774 to 2131428777 are not put, so local id 171 follows 170 with a key five
		// higher. A resource id absent from this table makes getDataBinder return null for that
		// layout instead of throwing.
		layoutIdLookup.put(2131428778, 171);
		layoutIdLookup.put(2131428779, 172);
		layoutIdLookup.put(2131428780, 173);
		layoutIdLookup.put(2131428781, 174);
		layoutIdLookup.put(2131428782, 175);
		layoutIdLookup.put(2131428783, 176);
		layoutIdLookup.put(2131428784, 177);
		layoutIdLookup.put(2131428785, 178);
		// Local id 179 is the highest in use. Each new layout needs four things in step: a key
		// that sorts after 2131428786, the next local id, a case in the matching block, and its
		// name at the end of LAYOUT_NAMES.
		layoutIdLookup.put(2131428786, 179);
	}

	/**
	 * Handles local ids 1 to 50 and returns null for any other id. Within that range it either
	 * returns a new binding or throws, so null never comes back for an id in range. It is called
	 * from getDataBinder only after the tag has been checked for null.
	 */
	public static ViewDataBinding bindLayoutsPartOne(int layoutId, View view, Object tag) {
		// The switch has no default branch, so an id with no case drops to the final return. Every
		// case follows one pattern: a constant tag test first and the throw second. A layout
		// therefore has exactly one accepted tag unless its case adds a second test, as the
		// fragment layouts in the next method do.
		switch (layoutId) {
			case 1: {
				// The literal is the receiver of equals. A tag that is not a String, or a String
				// that differs in any character (a layout-sw600dp folder prefix, for example),
				// fails the test without the comparison itself throwing, and control falls to the
				// throw below.
				if ("layout/activity_core_0".equals(tag)) {
					// Single-argument cases pass only the root view. None of the tag clearing,
					// root linking or invalidateAll calls that the longer cases make inline appear
					// here.
					return new ActivityCoreBinding(view);
				}
				// The received tag goes to Strings.concat first and the message second. Whatever
				// text results, the IllegalArgumentException ends the call, and no other case or
				// helper is tried.
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_core is invalid. Received: "));
			}
			case 2: {
				if ("layout/agenda_empty_view_0".equals(tag)) {
					return new AgendaEmptyViewBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for agenda_empty_view is invalid. Received: "));
			}
			case 3: {
				if ("layout/agenda_master_view_0".equals(tag)) {
					return new AgendaMasterViewBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for agenda_master_view is invalid. Received: "));
			}
			case 4: {
				if ("layout/article_meta_field_item_0".equals(tag)) {
					return new ArticleMetaFieldItemBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for article_meta_field_item is invalid. Received: "));
			}
			case 5: {
				if ("layout/bar_conversation_0".equals(tag)) {
					return new BarConversationBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for bar_conversation is invalid. Received: "));
			}
			case 6: {
				if ("layout/bar_welcome_button_0".equals(tag)) {
					return new BarWelcomeButtonBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for bar_welcome_button is invalid. Received: "));
			}
			case 7: {
				if ("layout/birthdays_master_0".equals(tag)) {
					return new BirthdaysMasterBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for birthdays_master is invalid. Received: "));
			}
			case 8: {
				if ("layout/blocked_content_view_0".equals(tag)) {
					return new BlockedContentViewBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for blocked_content_view is invalid. Received: "));
			}
			case 9: {
				if ("layout/bookmarks_empty_view_0".equals(tag)) {
					return new BookmarksEmptyViewBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for bookmarks_empty_view is invalid. Received: "));
			}
			case 10: {
				if ("layout/button_menu_item_0".equals(tag)) {
					return new ButtonMenuItemBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for button_menu_item is invalid. Received: "));
			}
			case 11: {
				if ("layout/cell_ad_insert_0".equals(tag)) {
					// GenericCellBinding backs eight layouts, each with its own second argument.
					// It gets 0 here, 1 for greeting_nav_bar, 2 for
					// table_edit_key_mentions_value_item, and 3, 4 and 5 for the progress bar,
					// rating and switch items. It gets 6 for table_warning_banner_item and 7 for
					// wizard_preference_options_step.
					return new GenericCellBinding(view, 0);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_ad_insert is invalid. Received: "));
			}
			case 12: {
				if ("layout/cell_agenda_header_0".equals(tag)) {
					// ListCellBinding's short form takes 0 here, 1 for
					// cell_channels_section_header, 2 for cell_image_insert, and 5 to 8 in the
					// table and wizard cases. cell_profile_placeholder and cell_tag_item build the
					// same class through longer constructors that take no number.
					return new ListCellBinding(view, 0);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_agenda_header is invalid. Received: "));
			}
			case 13: {
				if ("layout/cell_agenda_item_0".equals(tag)) {
					// The count 1 passed to r_2.p matches the single slot read below, bindings[0],
					// cast to ComposeView. compose_view_layout and profile_row_cell pass the same
					// count and read the same slot.
					Object[] bindings = r_2.p(view, 1, null, null);
					// The first constructor argument is null here, as in the other two
					// ComposeViewBinding cases. The trailing number tells the three layouts apart:
					// 0 here, 1 for compose_view_layout and 2 for profile_row_cell.
					ComposeViewBinding binding = new ComposeViewBinding(null, view, (ComposeView) bindings[0], 0);
					// The literal sets all 64 bits of the long, so whichever bits the binding uses
					// as dirty markers all start out set. Each long case assigns it right after
					// construction and before invalidateAll.
					binding.dirtyFlags = 0xffffffffffffffffL;
					// The view's tag is cleared once the view is captured. If getDataBinder were later given
					// this view, it would find a null tag and throw "view must have a tag".
					binding.composeView.setTag(null);
					// The binding is linked to the root only after its child views are captured
					// and cleared, and invalidateAll follows. Every long case in this method keeps
					// that order.
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_agenda_item is invalid. Received: "));
			}
			case 14: {
				if ("layout/cell_article_list_row_0".equals(tag)) {
					// RowItemBinding takes 0 here, 1 for cell_carousel_item_normal and 2 for
					// cell_carousel_item_title_box. These three cases are its only uses in this
					// mapper.
					return new RowItemBinding(view, 0);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_article_list_row is invalid. Received: "));
			}
			case 15: {
				if ("layout/cell_article_thumb_0".equals(tag)) {
					// QuizPageBinding's short form is numbered 0 here, 1 for cell_bricks_item_top
					// and 2 for cell_poll_insert. The quiz_optin_page and quiz_question_page cases
					// build the same class through two longer constructors that take no number.
					return new QuizPageBinding(view, 0);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_article_thumb is invalid. Received: "));
			}
			case 16: {
				if ("layout/cell_articles_bar_insert_0".equals(tag)) {
					// ContentBindingImpl appears ten times, numbered 0 to 9 with no repeats. It
					// gets 0 here and 1 in the bricks case's long constructor just below. The
					// carousel gets 2, the cards carousel 3 and the system message 4, and the row,
					// table and wizard cases take 5 to 9.
					return new ContentBindingImpl(view, 0);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_articles_bar_insert is invalid. Received: "));
			}
			case 17: {
				if ("layout/cell_articles_bricks_insert_0".equals(tag)) {
					// This has the same shape as cell_agenda_item, with one slot read, but that
					// slot holds an ArticlesBricksView. The trailing 1 fills the gap the short
					// ContentBindingImpl cases leave between 0 and 2.
					Object[] bindings = r_2.p(view, 1, null, null);
					ContentBindingImpl binding = new ContentBindingImpl(null, view, (ArticlesBricksView) bindings[0], 1);
					binding.dirtyFlags = 0xffffffffffffffffL;
					((ArticlesBricksView) binding.boundView).setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_articles_bricks_insert is invalid. Received: "));
			}
			case 18: {
				if ("layout/cell_articles_carousel_insert_0".equals(tag)) {
					return new ContentBindingImpl(view, 2);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_articles_carousel_insert is invalid. Received: "));
			}
			case 19: {
				if ("layout/cell_basic_profile_0".equals(tag)) {
					// Four slots are read, 0 to 3: slot 0 is the ConstraintLayout, slot 1 the
					// CircularImageView, and slots 2 and 3 are TextViews. The constructor takes
					// them in the order 3, 1, 2, 0, so the slot index, not the argument position,
					// ties a field to its view.
					Object[] bindings = r_2.p(view, 4, null, null);
					// TableTextBinding is built here with no number. Its short form elsewhere
					// takes 1 for cell_text_insert and 2 to 6 for the table items.
					TableTextBinding binding = new TableTextBinding(null, view, (TextView) bindings[3], (CircularImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
					binding.dirtyFlags = 0xffffffffffffffffL;
					// One clear per captured field, four in all, matching the four slots passed to
					// the constructor.
					binding.posterTitle.setTag(null);
					((CircularImageView) binding.posterImage).setTag(null);
					((TextView) binding.posterSubtitle).setTag(null);
					((ConstraintLayout) binding.posterListItemLayout).setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_basic_profile is invalid. Received: "));
			}
			case 20: {
				if ("layout/cell_birthday_profile_0".equals(tag)) {
					return new CellBirthdayProfileBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_birthday_profile is invalid. Received: "));
			}
			case 21: {
				if ("layout/cell_bricks_item_normal_0".equals(tag)) {
					return new CellBricksItemNormalBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_bricks_item_normal is invalid. Received: "));
			}
			case 22: {
				if ("layout/cell_bricks_item_top_0".equals(tag)) {
					return new QuizPageBinding(view, 1);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_bricks_item_top is invalid. Received: "));
			}
			case 23: {
				if ("layout/cell_card_article_0".equals(tag)) {
					return new CellCardArticleBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_card_article is invalid. Received: "));
			}
			case 24: {
				if ("layout/cell_cards_article_item_0".equals(tag)) {
					return new CellCardsArticleItemBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_cards_article_item is invalid. Received: "));
			}
			case 25: {
				if ("layout/cell_cards_carousel_insert_0".equals(tag)) {
					return new ContentBindingImpl(view, 3);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_cards_carousel_insert is invalid. Received: "));
			}
			case 26: {
				if ("layout/cell_carousel_item_normal_0".equals(tag)) {
					return new RowItemBinding(view, 1);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_carousel_item_normal is invalid. Received: "));
			}
			case 27: {
				if ("layout/cell_carousel_item_title_box_0".equals(tag)) {
					return new RowItemBinding(view, 2);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_carousel_item_title_box is invalid. Received: "));
			}
			case 28: {
				if ("layout/cell_channel_event_thumb_0".equals(tag)) {
					return new CellChannelEventThumbBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_channel_event_thumb is invalid. Received: "));
			}
			case 29: {
				if ("layout/cell_channel_framed_title_thumb_0".equals(tag)) {
					return new CellChannelFramedTitleThumbBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_channel_framed_title_thumb is invalid. Received: "));
			}
			case 30: {
				if ("layout/cell_channel_icon_banner_0".equals(tag)) {
					return new CellChannelIconBannerBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_channel_icon_banner is invalid. Received: "));
			}
			case 31: {
				if ("layout/cell_channel_icon_thumb_0".equals(tag)) {
					return new CellChannelIconThumbBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_channel_icon_thumb is invalid. Received: "));
			}
			case 32: {
				if ("layout/cell_channel_list_0".equals(tag)) {
					return new CellChannelListBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_channel_list is invalid. Received: "));
			}
			case 33: {
				if ("layout/cell_channel_thumb_0".equals(tag)) {
					return new CellChannelThumbBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_channel_thumb is invalid. Received: "));
			}
			case 34: {
				if ("layout/cell_channel_title_thumb_0".equals(tag)) {
					return new CellChannelTitleThumbBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_channel_title_thumb is invalid. Received: "));
			}
			case 35: {
				if ("layout/cell_channels_grid_insert_0".equals(tag)) {
					Object[] bindings = r_2.p(view, 4, null, null);
					// Slot 0, the ConstraintLayout, becomes rootLayout. The StandardGridView from
					// slot 3 sits between two TextViews in the argument list, and those come from
					// slots 2 and 1.
					ItemViewBinding binding = new ItemViewBinding(null, view, (TextView) bindings[2], (StandardGridView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
					binding.dirtyFlags = 0xffffffffffffffffL;
					((TextView) binding.titleView).setTag(null);
					((StandardGridView) binding.coverView).setTag(null);
					binding.rootLayout.setTag(null);
					((TextView) binding.subtitleView).setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_channels_grid_insert is invalid. Received: "));
			}
			case 36: {
				if ("layout/cell_channels_section_header_0".equals(tag)) {
					return new ListCellBinding(view, 1);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_channels_section_header is invalid. Received: "));
			}
			case 37: {
				if ("layout/cell_comment_0".equals(tag)) {
					// The count 11 matches the eleven slots, 0 to 10. Each slot is read once here
					// and each field is cleared once below. A change to the layout's bound views
					// touches the count, the casts and the clear list together.
					Object[] bindings = r_2.p(view, 11, null, null);
					// Besides platform widgets, the constructor takes a MentionsEditText from slot
					// 9, a CircularImageView from slot 2 and a ProgressBar from slot 8. Any of
					// these casts throws ClassCastException if its slot holds a view of another
					// type.
					CellCommentBinding binding = new CellCommentBinding(null, view, (TextView) bindings[3], (MentionsEditText) bindings[9], (CircularImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[4], (ConstraintLayout) bindings[5], (ImageView) bindings[6], (ConstraintLayout) bindings[1], (ImageView) bindings[7], (ProgressBar) bindings[8], (TextView) bindings[10]);
					binding.dirtyFlags = 0xffffffffffffffffL;
					binding.commentAuthor.setTag(null);
					binding.commentContent.setTag(null);
					binding.commentAvatar.setTag(null);
					binding.commentLayout.setTag(null);
					binding.commentTime.setTag(null);
					binding.commentReplyLayout.setTag(null);
					binding.commentReplyEdit.setTag(null);
					binding.commentContentLayout.setTag(null);
					binding.commentReplyEditClicker.setTag(null);
					binding.loadingProgressBar.setTag(null);
					binding.commentFloatingContent.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_comment is invalid. Received: "));
			}
			case 38: {
				if ("layout/cell_compact_article_0".equals(tag)) {
					return new CellCompactArticleBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_compact_article is invalid. Received: "));
			}
			case 39: {
				if ("layout/cell_conversation_auto_group_item_0".equals(tag)) {
					// Unlike the cases above it, this one passes the binding class's sViewsWithIds
					// as the last argument to r_2.p. The count is 9, while the constructor reads
					// slots 0 to 7.
					Object[] bindings = r_2.p(view, 9, null, CellConversationAutoGroupItemBinding.sViewsWithIds);
					CellConversationAutoGroupItemBinding binding = new CellConversationAutoGroupItemBinding(null, view, (TextView) bindings[5], (ImageView) bindings[2], (TextView) bindings[4], (ImageView) bindings[7], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[6]);
					binding.dirtyFlags = 0xffffffffffffffffL;
					binding.cellConversationTitle.setTag(null);
					binding.cellConversationContent.setTag(null);
					binding.cellConversationAvatar.setTag(null);
					((ImageView) binding.cellConversationOutlinedIndicator).setTag(null);
					((ConstraintLayout) binding.cellConversationLayout).setTag("swipeDisabled");
					((ImageView) binding.cellConversationReactionIcon).setTag(null);
					((TextView) binding.cellConversationDate).setTag(null);
					((TextView) binding.cellConversationIndicator).setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_conversation_auto_group_item is invalid. Received: "));
			}
			case 40: {
				if ("layout/cell_conversation_group_item_0".equals(tag)) {
					// Eight slots are requested and slots 0 to 6 are read. This variant has no
					// reaction icon to clear and takes one view fewer than the auto-group item.
					Object[] bindings = r_2.p(view, 8, null, CellConversationGroupItemBinding.sViewsWithIds);
					CellConversationGroupItemBinding binding = new CellConversationGroupItemBinding(null, view, (TextView) bindings[2], (TextView) bindings[4], (ImageView) bindings[6], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[5]);
					binding.dirtyFlags = 0xffffffffffffffffL;
					binding.cellConversationTitle.setTag(null);
					((TextView) binding.cellConversationContent).setTag(null);
					binding.cellConversationAvatar.setTag(null);
					((ConstraintLayout) binding.cellConversationLayout).setTag(null);
					binding.cellConversationOutlinedIndicator.setTag(null);
					((TextView) binding.cellConversationDate).setTag(null);
					((TextView) binding.cellConversationIndicator).setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_conversation_group_item is invalid. Received: "));
			}
			case 41: {
				if ("layout/cell_conversation_group_message_in_0".equals(tag)) {
					return new CellConversationGroupMessageInBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_conversation_group_message_in is invalid. Received: "));
			}
			case 42: {
				if ("layout/cell_conversation_group_message_out_0".equals(tag)) {
					return new CellConversationGroupMessageOutBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_conversation_group_message_out is invalid. Received: "));
			}
			case 43: {
				if ("layout/cell_conversation_item_0".equals(tag)) {
					// Ten slots are requested and nine, 0 to 8, are read. Slots 2 and 3 are plain
					// Views, cast only to View.
					Object[] bindings = r_2.p(view, 10, null, CellConversationItemBinding.sViewsWithIds);
					CellConversationItemBinding binding = new CellConversationItemBinding(null, view, (TextView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[6], (ImageView) bindings[8], (CircularImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[7], (View) bindings[2], (View) bindings[3]);
					binding.dirtyFlags = 0xffffffffffffffffL;
					binding.cellConversationTitle.setTag(null);
					// This marker is the only non-null tag set in this case; the other eight
					// captured views are cleared.
					binding.cellConversationLayout.setTag("swipeDisabled");
					binding.cellConversationContent.setTag(null);
					binding.cellConversationReactionIcon.setTag(null);
					binding.cellConversationAvatar.setTag(null);
					binding.cellConversationDivider.setTag(null);
					binding.cellConversationDate.setTag(null);
					binding.cellConversationIndicator.setTag(null);
					binding.cellConversationTopDivider.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_conversation_item is invalid. Received: "));
			}
			case 44: {
				if ("layout/cell_conversation_message_in_0".equals(tag)) {
					return new CellConversationMessageInBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_conversation_message_in is invalid. Received: "));
			}
			case 45: {
				if ("layout/cell_conversation_message_out_0".equals(tag)) {
					return new CellConversationMessageOutBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_conversation_message_out is invalid. Received: "));
			}
			case 46: {
				if ("layout/cell_conversation_system_message_0".equals(tag)) {
					return new ContentBindingImpl(view, 4);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_conversation_system_message is invalid. Received: "));
			}
			case 47: {
				if ("layout/cell_event_header_insert_0".equals(tag)) {
					// CellInsertBinding's short form takes 0 here and 2 for cell_spotlight_box.
					// cell_latest_comment builds the class through its long constructor, which
					// takes no number.
					return new CellInsertBinding(view, 0);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_event_header_insert is invalid. Received: "));
			}
			case 48: {
				if ("layout/cell_flex_article_0".equals(tag)) {
					return new CellFlexArticleBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_flex_article is invalid. Received: "));
			}
			case 49: {
				if ("layout/cell_flex_reporterpost_0".equals(tag)) {
					return new CellFlexReporterpostBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_flex_reporterpost is invalid. Received: "));
			}
			case 50: {
				if ("layout/cell_flex_socialpost_0".equals(tag)) {
					// Twelve slots are requested and slots 0 to 9 are read. The root in slot 0 is
					// a LinearLayout here, and slot 9 holds an ArticleToolBarView.
					Object[] bindings = r_2.p(view, 12, null, CellFlexSocialpostBinding.sViewsWithIds);
					CellFlexSocialpostBinding binding = new CellFlexSocialpostBinding(null, view, (TextView) bindings[2], (TextView) bindings[7], (CircularImageView) bindings[1], (TextView) bindings[3], (ArticleToolBarView) bindings[9], (ImageView) bindings[5], (CircularImageView) bindings[4], (View) bindings[8], (LinearLayout) bindings[0], (ImageView) bindings[6]);
					binding.dirtyFlags = 0xffffffffffffffffL;
					binding.cellFlexSocialpostTitle.setTag(null);
					binding.cellFlexSocialpostContent.setTag(null);
					binding.cellFlexSocialpostAvatar.setTag(null);
					binding.cellFlexSocialpostLayout.setTag(null);
					binding.cellFlexSocialpostDate.setTag(null);
					binding.cellFlexSocialpostToolbar.setTag(null);
					binding.cellFlexSocialpostLayoutHidder.setTag(null);
					binding.cellFlexSocialpostReactionIcon.setTag(null);
					binding.cellFlexSocialpostIndicator.setTag(null);
					binding.cellFlexSocialpostDivider.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_flex_socialpost is invalid. Received: "));
			}
		}
		return null;
	}

	/**
	 * Handles local ids 51 to 100 with the same rule per case, return or throw, and returns null
	 * for any other id. Called directly, a null tag fails every test and ends in the case's
	 * IllegalArgumentException, not the "view must have a tag" error. Five of its layouts accept a
	 * second, layout-sw600dp tag that builds a different binding class under the same local id:
	 * fragment_agenda, fragment_birthdays, fragment_master_detail, fragment_messenger and
	 * fragment_people_finder.
	 */
	public static ViewDataBinding bindLayoutsPartTwo(int layoutId, View view, Object tag) {
		switch (layoutId) {
			case 51: {
				if ("layout/cell_image_insert_0".equals(tag)) {
					return new ListCellBinding(view, 2);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_image_insert is invalid. Received: "));
			}
			case 52: {
				if ("layout/cell_latest_comment_0".equals(tag)) {
					// Seven slots, 0 to 6, are all read. The root ConstraintLayout in slot 0 and a
					// second ConstraintLayout in slot 1 are both passed in, and the clear list
					// below covers all seven fields.
					Object[] bindings = r_2.p(view, 7, null, null);
					CellInsertBinding binding = new CellInsertBinding(null, view, (TextView) bindings[5], (TextView) bindings[3], (CircularImageView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[6], (ConstraintLayout) bindings[1], (TextView) bindings[2]);
					binding.dirtyFlags = 0xffffffffffffffffL;
					binding.cellInsertTitle.setTag(null);
					binding.cellInsertSubTitle.setTag(null);
					((CircularImageView) binding.cellInsertAvatar).setTag(null);
					binding.cellInsertShadow.setTag(null);
					binding.cellInsertLayout.setTag(null);
					((ConstraintLayout) binding.cellInsertContent).setTag(null);
					((TextView) binding.cellInsertText).setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_latest_comment is invalid. Received: "));
			}
			case 53: {
				if ("layout/cell_login_insert_0".equals(tag)) {
					return new AuthButtonsBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_login_insert is invalid. Received: "));
			}
			case 54: {
				if ("layout/cell_spotlight_box_0".equals(tag)) {
					return new CellInsertBinding(view, 2);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_spotlight_box is invalid. Received: "));
			}
			case 55: {
				if ("layout/cell_spotlight_box_article_row_0".equals(tag)) {
					return new CellSpotlightBoxArticleRowBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_spotlight_box_article_row is invalid. Received: "));
			}
			case 56: {
				if ("layout/cell_spotlight_box_social_row_0".equals(tag)) {
					return new CellSpotlightBoxSocialRowBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_spotlight_box_social_row is invalid. Received: "));
			}
			case 57: {
				if ("layout/cell_plugin_insert_0".equals(tag)) {
					return new CellPluginInsertBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_plugin_insert is invalid. Received: "));
			}
			case 58: {
				if ("layout/cell_poll_insert_0".equals(tag)) {
					return new QuizPageBinding(view, 2);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_poll_insert is invalid. Received: "));
			}
			case 59: {
				if ("layout/cell_profile_0".equals(tag)) {
					Object[] bindings = r_2.p(view, 7, null, null);
					// ProfileCellBinding has three long constructors in this mapper: seven views
					// here, eight for notification_cell_item and six for quiz_text_page.
					// table_quiz_result_item uses a one-argument form. The slot casts differ in
					// each case.
					ProfileCellBinding binding = new ProfileCellBinding(null, view, (TextView) bindings[5], (ImageView) bindings[6], (CircularImageView) bindings[1], (TextView) bindings[4], (ConstraintLayout) bindings[0], (View) bindings[2], (View) bindings[3]);
					binding.dirtyFlags = 0xffffffffffffffffL;
					binding.titleView.setTag(null);
					((ImageView) binding.accessoryView).setTag(null);
					((CircularImageView) binding.leadingView).setTag(null);
					binding.subtitleView.setTag(null);
					((ConstraintLayout) binding.containerLayout).setTag(null);
					binding.secondaryView.setTag(null);
					((View) binding.spacerView).setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_profile is invalid. Received: "));
			}
			case 60: {
				if ("layout/cell_profile_placeholder_0".equals(tag)) {
					Object[] bindings = r_2.p(view, 2, null, null);
					// Two slots are read: slot 1 is a CircularImageView and slot 0 the
					// ConstraintLayout. This is ListCellBinding built without the number its short
					// form takes.
					ListCellBinding binding = new ListCellBinding(null, view, (CircularImageView) bindings[1], (ConstraintLayout) bindings[0]);
					binding.dirtyFlags = 0xffffffffffffffffL;
					((CircularImageView) binding.contentView).setTag(null);
					binding.itemLayout.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_profile_placeholder is invalid. Received: "));
			}
			case 61: {
				if ("layout/cell_quiz_insert_0".equals(tag)) {
					return new ListItemBinding(view, 0);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_quiz_insert is invalid. Received: "));
			}
			case 62: {
				if ("layout/cell_search_result_item_0".equals(tag)) {
					return new CellSearchResultItemBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_search_result_item is invalid. Received: "));
			}
			case 63: {
				if ("layout/cell_survey_insert_0".equals(tag)) {
					return new ListItemBinding(view, 1);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_survey_insert is invalid. Received: "));
			}
			case 64: {
				if ("layout/cell_tag_item_0".equals(tag)) {
					Object[] bindings = r_2.p(view, 3, null, null);
					// Three slots are read. contentView is cast to TextView here and to
					// CircularImageView in cell_profile_placeholder, so the field's declared type
					// must be a common supertype of both for these casts to compile.
					ListCellBinding binding = new ListCellBinding(null, view, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
					binding.dirtyFlags = 0xffffffffffffffffL;
					((ImageView) binding.indicatorView).setTag(null);
					binding.itemLayout.setTag(null);
					((TextView) binding.contentView).setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_tag_item is invalid. Received: "));
			}
			case 65: {
				if ("layout/cell_text_insert_0".equals(tag)) {
					return new TableTextBinding(view, 1);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for cell_text_insert is invalid. Received: "));
			}
			case 66: {
				if ("layout/comments_empty_view_0".equals(tag)) {
					return new CommentsEmptyViewBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for comments_empty_view is invalid. Received: "));
			}
			case 67: {
				if ("layout/compose_view_layout_0".equals(tag)) {
					Object[] bindings = r_2.p(view, 1, null, null);
					// Built like cell_agenda_item's binding, but with the trailing 1. Both layouts
					// capture one ComposeView from slot 0.
					ComposeViewBinding binding = new ComposeViewBinding(null, view, (ComposeView) bindings[0], 1);
					binding.dirtyFlags = 0xffffffffffffffffL;
					binding.composeView.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for compose_view_layout is invalid. Received: "));
			}
			case 68: {
				if ("layout/consent_item_0".equals(tag)) {
					return new ConsentItemBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for consent_item is invalid. Received: "));
			}
			case 69: {
				if ("layout/content_empty_view_0".equals(tag)) {
					return new ContentEmptyViewBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for content_empty_view is invalid. Received: "));
			}
			case 70: {
				if ("layout/context_badge_0".equals(tag)) {
					// Three slots are requested with ContextBadgeBinding.sViewsWithIds, and only 0
					// and 1 are read: the root ConstraintLayout and a TextView.
					Object[] bindings = r_2.p(view, 3, null, ContextBadgeBinding.sViewsWithIds);
					ContextBadgeBinding binding = new ContextBadgeBinding(null, view, (TextView) bindings[1], (ConstraintLayout) bindings[0]);
					binding.dirtyFlags = 0xffffffffffffffffL;
					binding.title.setTag(null);
					binding.itemLayout.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for context_badge is invalid. Received: "));
			}
			case 71: {
				if ("layout/default_collapsing_navbar_0".equals(tag)) {
					// Six slots are requested with the class's sViewsWithIds, and four, 0 to 3,
					// are read. They are the AppBarLayout root, the CollapsingToolbarLayout, an
					// ImageView and the Toolbar, each cleared below.
					Object[] bindings = r_2.p(view, 6, null, DefaultCollapsingNavbarBinding.sViewsWithIds);
					DefaultCollapsingNavbarBinding binding = new DefaultCollapsingNavbarBinding(null, view, (AppBarLayout) bindings[0], (CollapsingToolbarLayout) bindings[1], (ImageView) bindings[2], (Toolbar) bindings[3]);
					binding.dirtyFlags = 0xffffffffffffffffL;
					binding.appBarLayout.setTag(null);
					binding.collapsingToolbarLayout.setTag(null);
					binding.toolbarImage.setTag(null);
					binding.toolbar.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for default_collapsing_navbar is invalid. Received: "));
			}
			case 72: {
				if ("layout/fragment_agenda_0".equals(tag)) {
					// With FragmentAgendaBinding.sIncludes in the third place, slot 1 is read as
					// an AgendaContentBinding, an included layout's binding, rather than as a
					// View. Slot 0 is the root ConstraintLayout, which is cleared by slot rather
					// than through a field.
					Object[] bindings = r_2.p(view, 2, FragmentAgendaBinding.sIncludes, null);
					// The last argument is null here; FragmentAgendaTabletBinding receives slot
					// 1's View in that position.
					FragmentAgendaBinding binding = new FragmentAgendaBinding(null, view, (AgendaContentBinding) bindings[1], null);
					binding.dirtyFlags = 0xffffffffffffffffL;
					{
						ViewDataBinding included = binding.agendaContent;
						// The include is linked only when the field is non-null, so a missing
						// include leaves the binding without a contained child instead of failing
						// here.
						if (included != null) {
							binding.setContainedBinding(included);
						}
					}
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				// This is tested only after the phone tag fails. The same local id 72 therefore
				// yields FragmentAgendaBinding for a layout tag and FragmentAgendaTabletBinding
				// for a layout-sw600dp tag. A caller that casts the result must allow for both
				// classes.
				if ("layout-sw600dp/fragment_agenda_0".equals(tag)) {
					// Four slots are read on tablets. The extra View takes slot 1, which pushes
					// the included agenda content to slot 2.
					Object[] bindings = r_2.p(view, 4, FragmentAgendaTabletBinding.sIncludes, FragmentAgendaTabletBinding.sViewsWithIds);
					FragmentAgendaTabletBinding binding = new FragmentAgendaTabletBinding(null, view, (AgendaContentBinding) bindings[2], (View) bindings[1]);
					binding.dirtyFlags = 0xffffffffffffffffL;
					{
						ViewDataBinding included = binding.agendaContent;
						if (included != null) {
							binding.setContainedBinding(included);
						}
					}
					((ConstraintLayout) bindings[0]).setTag(null);
					// Only the tablet binding has a detailView to clear; the phone branch above
					// clears just the root.
					binding.detailView.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_agenda is invalid. Received: "));
			}
			case 73: {
				if ("layout/fragment_agenda_items_list_0".equals(tag)) {
					return new FragmentAgendaItemsListBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_agenda_items_list is invalid. Received: "));
			}
			case 74: {
				if ("layout/fragment_app_debug_0".equals(tag)) {
					return new FragmentAppDebugBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_app_debug is invalid. Received: "));
			}
			case 75: {
				if ("layout/fragment_app_disabled_0".equals(tag)) {
					// Three slots are requested with the class's sViewsWithIds, but only slot 0,
					// the root ConstraintLayout, is read, and only to clear its tag. The
					// constructor takes 0 first and null last, and receives no slot at all.
					Object[] bindings = r_2.p(view, 3, null, FragmentAppDisabledBinding.sViewsWithIds);
					FragmentAppDisabledBinding binding = new FragmentAppDisabledBinding(0, view, null);
					binding.dirtyFlags = 0xffffffffffffffffL;
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_app_disabled is invalid. Received: "));
			}
			case 76: {
				if ("layout/fragment_article_detail_0".equals(tag)) {
					return new FragmentArticleDetailBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_article_detail is invalid. Received: "));
			}
			case 77: {
				if ("layout/fragment_article_detail_magazine_0".equals(tag)) {
					Object[] bindings = r_2.p(view, 3, FragmentArticleDetailMagazineBinding.sIncludes, null);
					// Slot 0, the root, is passed in and cleared as articleDetailMagazineLayout.
					// Slot 2 is the included ArticleMagazineHeaderBinding and slot 1 the
					// ViewPager2.
					FragmentArticleDetailMagazineBinding binding = new FragmentArticleDetailMagazineBinding(null, view, (ConstraintLayout) bindings[0], (ArticleMagazineHeaderBinding) bindings[2], (ViewPager2) bindings[1]);
					binding.dirtyFlags = 0xffffffffffffffffL;
					binding.articleDetailMagazineLayout.setTag(null);
					{
						ViewDataBinding included = binding.magazineHeader;
						if (included != null) {
							binding.setContainedBinding(included);
						}
					}
					// The pager keeps the String "articleDetailViewPager" as its tag instead of
					// null. It is the only view in this case left with a non-null tag.
					binding.articleDetailViewPager.setTag("articleDetailViewPager");
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_article_detail_magazine is invalid. Received: "));
			}
			case 78: {
				if ("layout/fragment_article_likes_0".equals(tag)) {
					return new ArticleLikesBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_article_likes is invalid. Received: "));
			}
			case 79: {
				if ("layout/fragment_articles_list_0".equals(tag)) {
					Object[] bindings = r_2.p(view, 2, FragmentArticlesListBinding.sIncludes, null);
					// Two slots are read: the root in slot 0 and the included ArticleListBinding
					// in slot 1. fragment_master_detail and its tablet form include the same
					// ArticleListBinding.
					FragmentArticlesListBinding binding = new FragmentArticlesListBinding(null, view, (ArticleListBinding) bindings[1]);
					binding.dirtyFlags = 0xffffffffffffffffL;
					{
						ViewDataBinding included = binding.articleList;
						if (included != null) {
							binding.setContainedBinding(included);
						}
					}
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_articles_list is invalid. Received: "));
			}
			case 80: {
				if ("layout/fragment_basic_table_0".equals(tag)) {
					return new FragmentBasicTableBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_basic_table is invalid. Received: "));
			}
			case 81: {
				if ("layout/fragment_birthdays_0".equals(tag)) {
					Object[] bindings = r_2.p(view, 2, FragmentBirthdaysBinding.sIncludes, null);
					// Same structure as fragment_agenda, with BirthdaysListBinding as the include
					// and a null last argument. The tablet tag below yields
					// FragmentBirthdaysTabletBinding for the same local id, 81.
					FragmentBirthdaysBinding binding = new FragmentBirthdaysBinding(null, view, (BirthdaysListBinding) bindings[1], null);
					binding.dirtyFlags = 0xffffffffffffffffL;
					{
						ViewDataBinding included = binding.birthdaysList;
						if (included != null) {
							binding.setContainedBinding(included);
						}
					}
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				// The tablet form again reads four slots, with the detail View in slot 1 and the
				// birthdays list include moved to slot 2.
				if ("layout-sw600dp/fragment_birthdays_0".equals(tag)) {
					Object[] bindings = r_2.p(view, 4, FragmentBirthdaysTabletBinding.sIncludes, FragmentBirthdaysTabletBinding.sViewsWithIds);
					FragmentBirthdaysTabletBinding binding = new FragmentBirthdaysTabletBinding(null, view, (BirthdaysListBinding) bindings[2], (View) bindings[1]);
					binding.dirtyFlags = 0xffffffffffffffffL;
					{
						ViewDataBinding included = binding.birthdaysList;
						if (included != null) {
							binding.setContainedBinding(included);
						}
					}
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.detailView.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_birthdays is invalid. Received: "));
			}
			case 82: {
				if ("layout/fragment_bookmarks_0".equals(tag)) {
					return new FragmentBookmarksBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_bookmarks is invalid. Received: "));
			}
			case 83: {
				if ("layout/fragment_channel_list_0".equals(tag)) {
					return new FragmentChannelListBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_channel_list is invalid. Received: "));
			}
			case 84: {
				if ("layout/fragment_comments_0".equals(tag)) {
					return new FragmentCommentsBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_comments is invalid. Received: "));
			}
			case 85: {
				if ("layout/fragment_content_0".equals(tag)) {
					return new FragmentContentBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_content is invalid. Received: "));
			}
			case 86: {
				if ("layout/fragment_conversation_0".equals(tag)) {
					return new ChatViewBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_conversation is invalid. Received: "));
			}
			case 87: {
				if ("layout/fragment_edit_post_tags_0".equals(tag)) {
					return new FragmentEditPostTagsBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_edit_post_tags is invalid. Received: "));
			}
			case 88: {
				if ("layout/fragment_edit_user_profile_0".equals(tag)) {
					return new FragmentEditUserProfileBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_edit_user_profile is invalid. Received: "));
			}
			case 89: {
				if ("layout/fragment_group_conversation_participants_0".equals(tag)) {
					return new FragmentGroupConversationParticipantsBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_group_conversation_participants is invalid. Received: "));
			}
			case 90: {
				if ("layout/fragment_index_0".equals(tag)) {
					return new FragmentIndexBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_index is invalid. Received: "));
			}
			case 91: {
				if ("layout/fragment_latest_reactions_0".equals(tag)) {
					return new LatestReactionsBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_latest_reactions is invalid. Received: "));
			}
			case 92: {
				if ("layout/fragment_login_0".equals(tag)) {
					return new FragmentLoginBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_login is invalid. Received: "));
			}
			case 93: {
				if ("layout/fragment_magazine_0".equals(tag)) {
					return new FragmentMagazineBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_magazine is invalid. Received: "));
			}
			case 94: {
				if ("layout/fragment_master_detail_0".equals(tag)) {
					Object[] bindings = r_2.p(view, 2, FragmentMasterDetailBinding.sIncludes, null);
					// The phone master-detail binding gets the ArticleListBinding include from
					// slot 1 and no detail view. The tablet tag below adds one in slot 1.
					FragmentMasterDetailBinding binding = new FragmentMasterDetailBinding(null, view, (ArticleListBinding) bindings[1], null);
					binding.dirtyFlags = 0xffffffffffffffffL;
					{
						ViewDataBinding included = binding.articleList;
						if (included != null) {
							binding.setContainedBinding(included);
						}
					}
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				if ("layout-sw600dp/fragment_master_detail_0".equals(tag)) {
					Object[] bindings = r_2.p(view, 4, FragmentMasterDetailTabletBinding.sIncludes, FragmentMasterDetailTabletBinding.sViewsWithIds);
					FragmentMasterDetailTabletBinding binding = new FragmentMasterDetailTabletBinding(null, view, (ArticleListBinding) bindings[2], (View) bindings[1]);
					binding.dirtyFlags = 0xffffffffffffffffL;
					{
						ViewDataBinding included = binding.articleList;
						if (included != null) {
							binding.setContainedBinding(included);
						}
					}
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.detailView.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_master_detail is invalid. Received: "));
			}
			case 95: {
				if ("layout/fragment_master_detail_no_selection_0".equals(tag)) {
					return new FragmentMasterDetailNoSelectionBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_master_detail_no_selection is invalid. Received: "));
			}
			case 96: {
				if ("layout/fragment_mediaviewer_0".equals(tag)) {
					// Four slots are read with the class's sViewsWithIds. The root in slot 0 is a
					// CoordinatorLayout here and is cleared through the array, while slots 1 to 3
					// go to the constructor.
					Object[] bindings = r_2.p(view, 4, null, FragmentMediaviewerBinding.sViewsWithIds);
					FragmentMediaviewerBinding binding = new FragmentMediaviewerBinding(null, view, (AppBarLayout) bindings[1], (Toolbar) bindings[2], (ViewPager2) bindings[3]);
					binding.dirtyFlags = 0xffffffffffffffffL;
					binding.appBarLayout.setTag(null);
					((CoordinatorLayout) bindings[0]).setTag(null);
					binding.toolbar.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_mediaviewer is invalid. Received: "));
			}
			case 97: {
				if ("layout/fragment_messenger_0".equals(tag)) {
					// Three slots are read, two of them includes: slot 2 is a
					// MessengerHeaderBinding and slot 1 a MessengerListBinding. Slot 0, the root,
					// is passed in as well and later cleared as messengerMainLayout.
					Object[] bindings = r_2.p(view, 3, FragmentMessengerBinding.sIncludes, null);
					FragmentMessengerBinding binding = new FragmentMessengerBinding(null, view, (MessengerHeaderBinding) bindings[2], (MessengerListBinding) bindings[1], (ConstraintLayout) bindings[0], null);
					binding.dirtyFlags = 0xffffffffffffffffL;
					{
						// Each include is checked and linked on its own, so one may be null
						// without keeping the other from being contained.
						ViewDataBinding included = binding.messengerHeaderBind;
						if (included != null) {
							binding.setContainedBinding(included);
						}
					}
					{
						ViewDataBinding included = binding.messengerListBind;
						if (included != null) {
							binding.setContainedBinding(included);
						}
					}
					binding.messengerMainLayout.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				// Five slots are read on tablets. The detail View takes slot 1, which shifts the
				// list include to slot 2 and the header include to slot 3, while the root stays at
				// 0.
				if ("layout-sw600dp/fragment_messenger_0".equals(tag)) {
					Object[] bindings = r_2.p(view, 5, FragmentMessengerTabletBinding.sIncludes, FragmentMessengerTabletBinding.sViewsWithIds);
					FragmentMessengerTabletBinding binding = new FragmentMessengerTabletBinding(null, view, (MessengerHeaderBinding) bindings[3], (MessengerListBinding) bindings[2], (ConstraintLayout) bindings[0], (View) bindings[1]);
					binding.dirtyFlags = 0xffffffffffffffffL;
					{
						ViewDataBinding included = binding.messengerHeaderBind;
						if (included != null) {
							binding.setContainedBinding(included);
						}
					}
					{
						ViewDataBinding included = binding.messengerListBind;
						if (included != null) {
							binding.setContainedBinding(included);
						}
					}
					binding.messengerMainLayout.setTag(null);
					binding.detailView.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_messenger is invalid. Received: "));
			}
			case 98: {
				if ("layout/fragment_new_personal_conversation_0".equals(tag)) {
					return new FragmentNewPersonalConversationBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_new_personal_conversation is invalid. Received: "));
			}
			case 99: {
				if ("layout/fragment_notification_center_0".equals(tag)) {
					return new FragmentNotificationCenterBinding(view);
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_notification_center is invalid. Received: "));
			}
			case 100: {
				if ("layout/fragment_people_finder_0".equals(tag)) {
					Object[] bindings = r_2.p(view, 2, FragmentPeopleFinderBinding.sIncludes, null);
					FragmentPeopleFinderBinding binding = new FragmentPeopleFinderBinding(null, view, (PeopleFinderListBinding) bindings[1], null);
					binding.dirtyFlags = 0xffffffffffffffffL;
					{
						// obvaVexList holds the PeopleFinderListBinding read from slot 1 and is
						// linked like the other includes.
						ViewDataBinding included = binding.obvaVexList;
						if (included != null) {
							binding.setContainedBinding(included);
						}
					}
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				// As in the other tablet forms, slot 1 is the detail View and the
				// PeopleFinderListBinding include moves to slot 2.
				if ("layout-sw600dp/fragment_people_finder_0".equals(tag)) {
					Object[] bindings = r_2.p(view, 4, FragmentPeopleFinderTabletBinding.sIncludes, FragmentPeopleFinderTabletBinding.sViewsWithIds);
					FragmentPeopleFinderTabletBinding binding = new FragmentPeopleFinderTabletBinding(null, view, (PeopleFinderListBinding) bindings[2], (View) bindings[1]);
					binding.dirtyFlags = 0xffffffffffffffffL;
					{
						ViewDataBinding included = binding.obvaVexList;
						if (included != null) {
							binding.setContainedBinding(included);
						}
					}
					((ConstraintLayout) bindings[0]).setTag(null);
					binding.detailView.setTag(null);
					binding.setRootTag(view);
					binding.invalidateAll();
					return binding;
				}
				throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_people_finder is invalid. Received: "));
			}
		}
		return null;
	}

	/**
	 * Each call returns a new list, sized for one, that holds a new instance of the data binding
	 * library's base adapters mapper. That mapper is the only dependency this one names.
	 */
	@Override
	public final List collectDependencies() {
		List<DataBinderMapper> result = new ArrayList<>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	/**
	 * Resolves a resource id in three steps: the local id from layoutIdLookup, a non-null root
	 * tag, then the block switch and the layout's case. An unknown id returns null without
	 * touching the view; a known id ends in a binding or an exception.
	 */
	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// A resource id that is not in the table comes back as 0.
		int localizedLayoutId = layoutIdLookup.get(layoutId);
		// Local ids start at 1, so this test alone separates these layouts from all others. A
		// negative value cannot occur, because every value put is positive.
		if(localizedLayoutId > 0) {
			// The root's plain tag is read once here and handed to whichever case runs.
			final Object tag = view.getTag();
			if(tag == null) {
				// The check runs before any case, so in every block a null tag gives this
				// RuntimeException, never a case's IllegalArgumentException.
				throw new RuntimeException("view must have a tag");
			}
			// local ids are grouped in blocks of 50, one switch per block
			switch((localizedLayoutId - 1) / 50) {
				// Id 50 gives 49 / 50 = 0 and id 51 gives 50 / 50 = 1, so subtracting one keeps
				// each block to 1-50, 51-100 and so on. Id 137 gives 136 / 50 = 2, and id 179
				// gives 178 / 50 = 3.
				case 0 : {
					// The helper returns null only for ids outside its block, which this
					// arithmetic rules out. For a known id, the result here is therefore a binding
					// or an exception.
					return bindLayoutsPartOne(localizedLayoutId, view, tag);
				}
				case 1 : {
					return bindLayoutsPartTwo(localizedLayoutId, view, tag);
				}
				// Block 2 has no helper. Its nested switch on the same local id lists cases 101 to
				// 150 inline, indented at the outer level.
				case 2 : {
					switch(localizedLayoutId) {
				case 101: {
					if ("layout/fragment_plugin_0".equals(tag)) {
						return new FragmentPluginBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_plugin is invalid. Received: "));
				}
				case 102: {
					if ("layout/fragment_profile_card_0".equals(tag)) {
						return new FragmentProfileCardBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_profile_card is invalid. Received: "));
				}
				case 103: {
					if ("layout/fragment_profile_detail_0".equals(tag)) {
						return new FragmentProfileDetailBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_profile_detail is invalid. Received: "));
				}
				case 104: {
					if ("layout/fragment_quiz_0".equals(tag)) {
						return new FragmentQuizBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_quiz is invalid. Received: "));
				}
				case 105: {
					if ("layout/fragment_search_0".equals(tag)) {
						return new FragmentSearchBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_search is invalid. Received: "));
				}
				case 106: {
					if ("layout/fragment_search_channel_filter_0".equals(tag)) {
						return new FragmentSearchChannelFilterBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_search_channel_filter is invalid. Received: "));
				}
				case 107: {
					if ("layout/fragment_search_custom_filter_0".equals(tag)) {
						return new FragmentSearchCustomFilterBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_search_custom_filter is invalid. Received: "));
				}
				case 108: {
					if ("layout/fragment_search_date_filter_0".equals(tag)) {
						return new FragmentSearchDateFilterBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_search_date_filter is invalid. Received: "));
				}
				case 109: {
					if ("layout/fragment_search_filters_0".equals(tag)) {
						return new FragmentSearchFiltersBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_search_filters is invalid. Received: "));
				}
				case 110: {
					if ("layout/fragment_search_page_0".equals(tag)) {
						return new FragmentSearchPageBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_search_page is invalid. Received: "));
				}
				case 111: {
					if ("layout/fragment_settings_0".equals(tag)) {
						return new FragmentSettingsBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_settings is invalid. Received: "));
				}
				case 112: {
					// fragment_ticket is built as ChannelItemBinding. The name must match the tag
					// and LAYOUT_NAMES, not the class: it sits at index 111 there, for local id
					// 112.
					if ("layout/fragment_ticket_0".equals(tag)) {
						// Sixteen slots are requested, with ChannelItemBinding.viewIdIndexes in
						// the last place, and slots 0 to 11 are read. Twelve views reach the
						// constructor, including a FloatingActionButton from slot 1.
						Object[] bindings = r_2.p(view, 16, null, ChannelItemBinding.viewIdIndexes);
						ChannelItemBinding binding = new ChannelItemBinding(null, view, (FloatingActionButton) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[9], (ImageView) bindings[11], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2]);
						binding.dirtyFlags = 0xffffffffffffffffL;
						// All twelve captured views are cleared, one call per field, before the
						// binding is stored on the root.
						binding.contentLayout.setTag(null);
						binding.fab.setTag(null);
						binding.titleText.setTag(null);
						binding.subtitleText.setTag(null);
						binding.dateText.setTag(null);
						binding.timeText.setTag(null);
						binding.locationText.setTag(null);
						binding.priceText.setTag(null);
						binding.extraText.setTag(null);
						binding.statusText.setTag(null);
						binding.coverImage.setTag(null);
						binding.footerLayout.setTag(null);
						// From block 2 onward the binding is stored with the keyed View.setTag
						// overload rather than setRootTag. A keyed tag is kept apart from the
						// plain tag that getDataBinder reads with getTag().
						view.setTag(R.id.dataBinding, binding);
						// Runs after the binding is stored on the root, in the same place as in
						// the setRootTag cases.
						binding.invalidateAll();
						return binding;
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_ticket is invalid. Received: "));
				}
				case 113: {
					if ("layout/fragment_user_profile_0".equals(tag)) {
						return new FragmentUserProfileBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_user_profile is invalid. Received: "));
				}
				case 114: {
					if ("layout/fragment_video_login_0".equals(tag)) {
						return new FragmentVideoLoginBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_video_login is invalid. Received: "));
				}
				case 115: {
					if ("layout/fragment_wizard_0".equals(tag)) {
						return new FragmentWizardBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for fragment_wizard is invalid. Received: "));
				}
				case 116: {
					if ("layout/greeting_nav_bar_0".equals(tag)) {
						return new GenericCellBinding(view, 1);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for greeting_nav_bar is invalid. Received: "));
				}
				case 117: {
					if ("layout/icon_button_0".equals(tag)) {
						return new IconButtonBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for icon_button is invalid. Received: "));
				}
				case 118: {
					if ("layout/index_empty_view_0".equals(tag)) {
						return new IndexEmptyViewBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for index_empty_view is invalid. Received: "));
				}
				case 119: {
					if ("layout/latest_reactions_empty_view_0".equals(tag)) {
						return new LatestReactionsEmptyViewBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for latest_reactions_empty_view is invalid. Received: "));
				}
				case 120: {
					if ("layout/magazine_empty_view_0".equals(tag)) {
						return new MagazineEmptyViewBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for magazine_empty_view is invalid. Received: "));
				}
				case 121: {
					if ("layout/media_image_page_0".equals(tag)) {
						// Three slots are read: the root in slot 0, a TouchImageView from the
						// touchview library in slot 1 and a TextView in slot 2. ListItemBinding's
						// short form uses 0, 1, 3 and 4 elsewhere.
						Object[] bindings = r_2.p(view, 3, null, null);
						ListItemBinding binding = new ListItemBinding(null, view, (ConstraintLayout) bindings[0], (TouchImageView) bindings[1], (TextView) bindings[2]);
						binding.dirtyFlags = 0xffffffffffffffffL;
						binding.titleText.setTag(null);
						((TouchImageView) binding.mainView).setTag(null);
						binding.container.setTag(null);
						// The same keyed store as fragment_ticket. Every long case from here
						// through table_notification_group_item uses it.
						view.setTag(R.id.dataBinding, binding);
						binding.invalidateAll();
						return binding;
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for media_image_page is invalid. Received: "));
				}
				case 122: {
					if ("layout/message_date_header_0".equals(tag)) {
						return new MessageDateHeaderBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for message_date_header is invalid. Received: "));
				}
				case 123: {
					if ("layout/messenger_empty_view_0".equals(tag)) {
						return new MessengerEmptyViewBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for messenger_empty_view is invalid. Received: "));
				}
				case 124: {
					if ("layout/messenger_master_0".equals(tag)) {
						return new MessengerMasterBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for messenger_master is invalid. Received: "));
				}
				case 125: {
					if ("layout/notification_cell_item_0".equals(tag)) {
						// Eight slots, 0 to 7, are read. This ProfileCellBinding constructor takes
						// a TextView first and another from slot 1 near the end. It also clears an
						// indicatorView field that the seven-view cell_profile form does not
						// touch.
						Object[] bindings = r_2.p(view, 8, null, null);
						ProfileCellBinding binding = new ProfileCellBinding(null, view, (TextView) bindings[2], (ImageView) bindings[3], (View) bindings[5], (View) bindings[6], (ConstraintLayout) bindings[0], (View) bindings[7], (TextView) bindings[1], (View) bindings[4]);
						binding.dirtyFlags = 0xffffffffffffffffL;
						binding.titleView.setTag(null);
						((ImageView) binding.accessoryView).setTag(null);
						binding.secondaryView.setTag(null);
						((View) binding.spacerView).setTag(null);
						((ConstraintLayout) binding.containerLayout).setTag(null);
						binding.leadingView.setTag(null);
						binding.subtitleView.setTag(null);
						((View) binding.indicatorView).setTag(null);
						view.setTag(R.id.dataBinding, binding);
						binding.invalidateAll();
						return binding;
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for notification_cell_item is invalid. Received: "));
				}
				case 126: {
					if ("layout/notification_group_root_view_0".equals(tag)) {
						return new NotificationGroupRootViewBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for notification_group_root_view is invalid. Received: "));
				}
				case 127: {
					if ("layout/notifications_empty_view_0".equals(tag)) {
						return new NotificationsEmptyViewBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for notifications_empty_view is invalid. Received: "));
				}
				case 128: {
					if ("layout/people_finder_master_0".equals(tag)) {
						return new PeopleFinderMasterBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for people_finder_master is invalid. Received: "));
				}
				case 129: {
					// The tag reads obvavex_empty_view while the class is
					// PeoplefinderEmptyViewBinding. LAYOUT_NAMES holds the same name at index 128,
					// after people_finder_master, so the name order is not alphabetical here; only
					// the positions need to agree.
					if ("layout/obvavex_empty_view_0".equals(tag)) {
						return new PeoplefinderEmptyViewBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for obvavex_empty_view is invalid. Received: "));
				}
				case 130: {
					if ("layout/plugin_empty_view_0".equals(tag)) {
						return new PluginEmptyViewBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for plugin_empty_view is invalid. Received: "));
				}
				case 131: {
					if ("layout/popup_profiles_grid_0".equals(tag)) {
						// TableBinding's short form takes 0 here and 2 for table_image_item. The
						// table layout uses the long constructor with 1.
						return new TableBinding(view, 0);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for popup_profiles_grid is invalid. Received: "));
				}
				case 132: {
					if ("layout/profile_action_button_0".equals(tag)) {
						// One slot is read: a FloatingActionButton in slot 0, which becomes
						// profileActionButton and is cleared below.
						Object[] bindings = r_2.p(view, 1, null, null);
						ProfileActionButtonBinding binding = new ProfileActionButtonBinding(null, view, (FloatingActionButton) bindings[0]);
						binding.dirtyFlags = 0xffffffffffffffffL;
						binding.profileActionButton.setTag(null);
						view.setTag(R.id.dataBinding, binding);
						binding.invalidateAll();
						return binding;
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for profile_action_button is invalid. Received: "));
				}
				case 133: {
					if ("layout/quiz_optin_page_0".equals(tag)) {
						Object[] bindings = r_2.p(view, 7, null, null);
						// Seven slots, 0 to 6, are read: two Buttons (5 and 6), three
						// ConstraintLayouts (0, 1 and 4) and two TextViews (2 and 3). They are
						// passed in the order 6, 4, 0, 5, 3, 1, 2.
						QuizPageBinding binding = new QuizPageBinding(null, view, (Button) bindings[6], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[0], (Button) bindings[5], (TextView) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[2]);
						binding.dirtyFlags = 0xffffffffffffffffL;
						((Button) binding.primaryView).setTag(null);
						binding.contentView.setTag(null);
						((ConstraintLayout) binding.containerLayout).setTag(null);
						((Button) binding.actionButton).setTag(null);
						binding.titleView.setTag(null);
						((ConstraintLayout) binding.secondaryView).setTag(null);
						binding.footerView.setTag(null);
						view.setTag(R.id.dataBinding, binding);
						binding.invalidateAll();
						return binding;
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for quiz_optin_page is invalid. Received: "));
				}
				case 134: {
					if ("layout/quiz_question_page_0".equals(tag)) {
						Object[] bindings = r_2.p(view, 8, null, null);
						// The question page shares QuizPageBinding with the opt-in page but uses a
						// different constructor: eight slots, with a TableView in slot 5 and a
						// ProgressBar in slot 3. primaryView and secondaryView are cast to
						// different types in the two cases.
						QuizPageBinding binding = new QuizPageBinding(null, view, (TableView) bindings[5], (Button) bindings[7], (ConstraintLayout) bindings[6], (ProgressBar) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (TextView) bindings[4]);
						binding.dirtyFlags = 0xffffffffffffffffL;
						((TableView) binding.primaryView).setTag(null);
						((Button) binding.actionButton).setTag(null);
						binding.contentView.setTag(null);
						((ProgressBar) binding.secondaryView).setTag(null);
						binding.titleView.setTag(null);
						((ConstraintLayout) binding.containerLayout).setTag(null);
						((ConstraintLayout) binding.footerLayout).setTag(null);
						binding.footerView.setTag(null);
						view.setTag(R.id.dataBinding, binding);
						binding.invalidateAll();
						return binding;
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for quiz_question_page is invalid. Received: "));
				}
				case 135: {
					if ("layout/quiz_results_page_0".equals(tag)) {
						// Sixteen slots are requested with the class's sViewsWithIds, and slots 0
						// to 14 reach the constructor in a mixed order. All fifteen are cleared
						// below.
						Object[] bindings = r_2.p(view, 16, null, QuizResultsPageBinding.sViewsWithIds);
						QuizResultsPageBinding binding = new QuizResultsPageBinding(null, view, (TableView) bindings[12], (Button) bindings[14], (ConstraintLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (ConstraintLayout) bindings[13], (ProgressBar) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[11], (ConstraintLayout) bindings[1], (TextView) bindings[4], (ConstraintLayout) bindings[8], (TextView) bindings[10], (TextView) bindings[9]);
						binding.dirtyFlags = 0xffffffffffffffffL;
						((TableView) binding.quizResultsTableView).setTag(null);
						((Button) binding.quizResultsNextButton).setTag(null);
						binding.quizResultsDescription.setTag(null);
						binding.quizResultsTitle.setTag(null);
						binding.quizResultsScoreTitle.setTag(null);
						binding.quizResultsCorrectAnswersTitle.setTag(null);
						((ProgressBar) binding.quizResultsProgressBar).setTag(null);
						binding.quizResultsFooter.setTag(null);
						binding.quizResultsScore.setTag(null);
						binding.quizResultsCorrectAnswers.setTag(null);
						((ConstraintLayout) binding.quizResultsContentLayout).setTag(null);
						binding.quizResultsFooterTopLayout.setTag(null);
						((ConstraintLayout) binding.quizResultsFooterLayout).setTag(null);
						binding.quizResultsFooterTopLayoutRow.setTag(null);
						((TextView) binding.quizResultsFooterTopTitle).setTag(null);
						view.setTag(R.id.dataBinding, binding);
						binding.invalidateAll();
						return binding;
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for quiz_results_page is invalid. Received: "));
				}
				case 136: {
					if ("layout/quiz_text_page_0".equals(tag)) {
						Object[] bindings = r_2.p(view, 6, null, null);
						// Six slots, 0 to 5, are read. Here ProfileCellBinding's accessoryView
						// holds a Button and leadingView a ConstraintLayout; cell_profile gives
						// those two fields an ImageView and a CircularImageView.
						ProfileCellBinding binding = new ProfileCellBinding(null, view, (Button) bindings[5], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[2]);
						binding.dirtyFlags = 0xffffffffffffffffL;
						((Button) binding.accessoryView).setTag(null);
						((ConstraintLayout) binding.containerLayout).setTag(null);
						((ConstraintLayout) binding.leadingView).setTag(null);
						binding.titleView.setTag(null);
						((ConstraintLayout) binding.secondaryView).setTag(null);
						binding.subtitleView.setTag(null);
						view.setTag(R.id.dataBinding, binding);
						binding.invalidateAll();
						return binding;
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for quiz_text_page is invalid. Received: "));
				}
				case 137: {
					if ("layout/row_button_table_item_0".equals(tag)) {
						// ContentBindingImpl takes 5 here and 6 in the next case, continuing the
						// numbering from the block 0 and 1 cases without reuse.
						return new ContentBindingImpl(view, 5);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for row_button_table_item is invalid. Received: "));
				}
				case 138: {
					if ("layout/row_profile_contact_info_item_0".equals(tag)) {
						return new ContentBindingImpl(view, 6);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for row_profile_contact_info_item is invalid. Received: "));
				}
				case 139: {
					if ("layout/search_empty_view_0".equals(tag)) {
						// search_empty_view is the only layout in this mapper built as
						// ItemDetailBinding.
						return new ItemDetailBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for search_empty_view is invalid. Received: "));
				}
				case 140: {
					if ("layout/table_0".equals(tag)) {
						Object[] bindings = r_2.p(view, 1, null, null);
						// The long TableBinding constructor takes the single TableView from slot 0
						// and the number 1, which falls between the short forms' 0 and 2.
						TableBinding binding = new TableBinding(null, view, (TableView) bindings[0], 1);
						binding.dirtyFlags = 0xffffffffffffffffL;
						((TableView) binding.table).setTag(null);
						view.setTag(R.id.dataBinding, binding);
						binding.invalidateAll();
						return binding;
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table is invalid. Received: "));
				}
				case 141: {
					if ("layout/table_article_media_item_0".equals(tag)) {
						// ItemViewBinding's short form runs from 1 to 8 across the table cases in
						// this block and the next, and table_article_media_item takes 1.
						// cell_channels_grid_insert builds the class through its long constructor
						// instead.
						return new ItemViewBinding(view, 1);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_article_media_item is invalid. Received: "));
				}
				case 142: {
					if ("layout/table_birthdate_picker_item_0".equals(tag)) {
						return new TableTextBinding(view, 2);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_birthdate_picker_item is invalid. Received: "));
				}
				case 143: {
					if ("layout/table_check_box_item_0".equals(tag)) {
						return new ListCellBinding(view, 5);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_check_box_item is invalid. Received: "));
				}
				case 144: {
					if ("layout/table_dropdown_item_0".equals(tag)) {
						return new TableTextBinding(view, 3);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_dropdown_item is invalid. Received: "));
				}
				case 145: {
					if ("layout/table_edit_key_mentions_value_item_0".equals(tag)) {
						return new GenericCellBinding(view, 2);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_edit_key_mentions_value_item is invalid. Received: "));
				}
				case 146: {
					if ("layout/table_edit_key_multiline_value_item_0".equals(tag)) {
						return new ItemViewBinding(view, 2);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_edit_key_multiline_value_item is invalid. Received: "));
				}
				case 147: {
					if ("layout/table_edit_key_number_value_item_0".equals(tag)) {
						return new ItemViewBinding(view, 3);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_edit_key_number_value_item is invalid. Received: "));
				}
				case 148: {
					if ("layout/table_edit_key_value_item_0".equals(tag)) {
						return new ItemViewBinding(view, 4);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_edit_key_value_item is invalid. Received: "));
				}
				case 149: {
					if ("layout/table_edit_tags_button_item_0".equals(tag)) {
						return new ItemViewBinding(view, 5);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_edit_tags_button_item is invalid. Received: "));
				}
				case 150: {
					if ("layout/table_image_item_0".equals(tag)) {
						return new TableBinding(view, 2);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_image_item is invalid. Received: "));
				}
					}
					// Every id that reaches block 2 has a case that returns or throws, so no known
					// id reaches this break. It keeps control from falling through into case 3.
					break;
				}
				case 3 : {
					// Block 3 covers 151 to 200 by the arithmetic, but layoutIdLookup holds ids
					// only up to 179.
					switch(localizedLayoutId) {
				case 151: {
					if ("layout/table_key_value_item_0".equals(tag)) {
						return new TableTextBinding(view, 4);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_key_value_item is invalid. Received: "));
				}
				case 152: {
					if ("layout/table_language_check_box_item_0".equals(tag)) {
						return new TableTextBinding(view, 5);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_language_check_box_item is invalid. Received: "));
				}
				case 153: {
					if ("layout/table_menu_item_0".equals(tag)) {
						return new TableMenuItemBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_menu_item is invalid. Received: "));
				}
				case 154: {
					if ("layout/table_menu_value_item_0".equals(tag)) {
						return new ItemViewBinding(view, 6);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_menu_value_item is invalid. Received: "));
				}
				case 155: {
					if ("layout/table_notification_group_item_0".equals(tag)) {
						// Four slots are read with the class's sIncludes. Slot 3 is an included
						// NotificationGroupRootViewBinding, the class that local id 126 builds
						// when that layout is inflated on its own. Slot 1 is a StandardGridView,
						// slot 2 a View and slot 0 the root.
						Object[] bindings = r_2.p(view, 4, TableNotificationGroupItemBinding.sIncludes, null);
						TableNotificationGroupItemBinding binding = new TableNotificationGroupItemBinding(null, view, (ConstraintLayout) bindings[0], (StandardGridView) bindings[1], (NotificationGroupRootViewBinding) bindings[3], (View) bindings[2]);
						binding.dirtyFlags = 0xffffffffffffffffL;
						((ConstraintLayout) binding.notificationGroupLayout).setTag(null);
						((StandardGridView) binding.notificationGroupMembers).setTag(null);
						{
							// As in the fragment cases, a null include is left unlinked rather
							// than failing.
							ViewDataBinding included = (NotificationGroupRootViewBinding) binding.groupHeader;
							if (included != null) {
								binding.setContainedBinding(included);
							}
						}
						((View) binding.notificationGroupItemDivider).setTag(null);
						view.setTag(R.id.dataBinding, binding);
						binding.invalidateAll();
						return binding;
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_notification_group_item is invalid. Received: "));
				}
				case 156: {
					if ("layout/table_profile_availability_status_item_0".equals(tag)) {
						return new TableTextBinding(view, 6);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_profile_availability_status_item is invalid. Received: "));
				}
				case 157: {
					if ("layout/table_profile_card_header_item_0".equals(tag)) {
						return new ItemViewBinding(view, 7);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_profile_card_header_item is invalid. Received: "));
				}
				case 158: {
					if ("layout/table_profile_detail_action_item_0".equals(tag)) {
						return new ContentBindingImpl(view, 7);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_profile_detail_action_item is invalid. Received: "));
				}
				case 159: {
					if ("layout/table_profile_full_picture_item_0".equals(tag)) {
						return new ListCellBinding(view, 6);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_profile_full_picture_item is invalid. Received: "));
				}
				case 160: {
					if ("layout/table_profile_picture_item_0".equals(tag)) {
						return new ListItemBinding(view, 3);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_profile_picture_item is invalid. Received: "));
				}
				case 161: {
					if ("layout/table_progress_item_0".equals(tag)) {
						return new ListCellBinding(view, 7);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_progress_item is invalid. Received: "));
				}
				case 162: {
					if ("layout/table_progressbar_item_0".equals(tag)) {
						return new GenericCellBinding(view, 3);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_progressbar_item is invalid. Received: "));
				}
				case 163: {
					if ("layout/table_quiz_answer_item_0".equals(tag)) {
						return new ContentBindingImpl(view, 8);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_quiz_answer_item is invalid. Received: "));
				}
				case 164: {
					if ("layout/table_quiz_result_item_0".equals(tag)) {
						// The one-argument ProfileCellBinding form, distinct from the three long
						// constructors used by cell_profile, notification_cell_item and
						// quiz_text_page.
						return new ProfileCellBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_quiz_result_item is invalid. Received: "));
				}
				case 165: {
					if ("layout/table_rating_item_0".equals(tag)) {
						return new GenericCellBinding(view, 4);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_rating_item is invalid. Received: "));
				}
				case 166: {
					if ("layout/table_section_0".equals(tag)) {
						return new TableSectionBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_section is invalid. Received: "));
				}
				case 167: {
					if ("layout/table_switch_item_0".equals(tag)) {
						return new GenericCellBinding(view, 5);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_switch_item is invalid. Received: "));
				}
				case 168: {
					if ("layout/table_text_item_0".equals(tag)) {
						return new ItemViewBinding(view, 8);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_text_item is invalid. Received: "));
				}
				case 169: {
					if ("layout/table_user_profile_menu_item_0".equals(tag)) {
						return new TableUserProfileMenuItemBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_user_profile_menu_item is invalid. Received: "));
				}
				case 170: {
					if ("layout/table_warning_banner_item_0".equals(tag)) {
						return new GenericCellBinding(view, 6);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for table_warning_banner_item is invalid. Received: "));
				}
				case 171: {
					if ("layout/wizard_article_step_0".equals(tag)) {
						return new WizardArticleStepBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for wizard_article_step is invalid. Received: "));
				}
				case 172: {
					if ("layout/wizard_newsletter_subscription_step_0".equals(tag)) {
						return new ContentBindingImpl(view, 9);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for wizard_newsletter_subscription_step is invalid. Received: "));
				}
				case 173: {
					if ("layout/wizard_plugin_step_0".equals(tag)) {
						return new WizardPluginStepBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for wizard_plugin_step is invalid. Received: "));
				}
				case 174: {
					if ("layout/wizard_preference_options_step_0".equals(tag)) {
						return new GenericCellBinding(view, 7);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for wizard_preference_options_step is invalid. Received: "));
				}
				case 175: {
					if ("layout/wizard_profile_picker_step_0".equals(tag)) {
						return new ListCellBinding(view, 8);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for wizard_profile_picker_step is invalid. Received: "));
				}
				case 176: {
					if ("layout/wizard_table_profile_picture_item_0".equals(tag)) {
						return new ListItemBinding(view, 4);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for wizard_table_profile_picture_item is invalid. Received: "));
				}
				case 177: {
					if ("layout/wizard_welcome_step_0".equals(tag)) {
						return new WizardWelcomeStepBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for wizard_welcome_step is invalid. Received: "));
				}
				case 178: {
					// profile_row_cell is local id 178 and comes after wizard_welcome_step in
					// LAYOUT_NAMES as well, out of alphabetical order. getLayoutId needs only the
					// positions to agree.
					if ("layout/profile_row_cell_0".equals(tag)) {
						// The People Finder's profile row: a ComposeView that ProfileCell draws, bound as
						// cell_agenda_item is.
						Object[] bindings = r_2.p(view, 1, null, null);
						// The trailing 2 is the third ComposeViewBinding number, after 0 and 1.
						ComposeViewBinding binding = new ComposeViewBinding(null, view, (ComposeView) bindings[0], 2);
						binding.dirtyFlags = 0xffffffffffffffffL;
						binding.composeView.setTag(null);
						// Stored with setRootTag, like the block 0 and 1 cases, and not with the
						// keyed setTag that table_notification_group_item uses earlier in this
						// block.
						binding.setRootTag(view);
						binding.invalidateAll();
						return binding;
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for profile_row_cell is invalid. Received: "));
				}
				case 179: {
					if ("layout/top_nav_bar_0".equals(tag)) {
						return new TopNavBarBinding(view);
					}
					throw new IllegalArgumentException(Strings.concat(tag, "The tag for top_nav_bar is invalid. Received: "));
				}
					}
					// Only ids 151 to 179 have cases in this block. Any id from 180 to 200 added
					// to layoutIdLookup without a case would break out here and return null.
					break;
				}
			}
		}
		// Reached for a resource id absent from layoutIdLookup, and for any block-3 id that has no
		// case.
		return null;
	}

	/**
	 * The array form never builds a binding. With no views it returns null. For a known id it
	 * checks only views[0] and throws if that view has no tag; every other path returns null.
	 */
	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// The length test comes first, so views[0] is never read from an empty array.
		if(views.length == 0) {
			return null;
		}
		// The same lookup and zero test as the single-view form, so an unknown id skips the tag
		// check entirely.
		if(layoutIdLookup.get(layoutId) > 0) {
			if(views[0].getTag() == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	/**
	 * The layout names in local id order (local id 1 first), as their tags name them. The keys of
	 * layoutIdLookup are put in ascending order, so the layout at local id n has keyAt(n - 1).
	 */
	private static final String[] LAYOUT_NAMES = {
		"activity_core",
		"agenda_empty_view",
		"agenda_master_view",
		"article_meta_field_item",
		"bar_conversation",
		"bar_welcome_button",
		"birthdays_master",
		"blocked_content_view",
		"bookmarks_empty_view",
		"button_menu_item",
		"cell_ad_insert",
		"cell_agenda_header",
		"cell_agenda_item",
		"cell_article_list_row",
		"cell_article_thumb",
		"cell_articles_bar_insert",
		"cell_articles_bricks_insert",
		"cell_articles_carousel_insert",
		"cell_basic_profile",
		"cell_birthday_profile",
		"cell_bricks_item_normal",
		"cell_bricks_item_top",
		"cell_card_article",
		"cell_cards_article_item",
		"cell_cards_carousel_insert",
		"cell_carousel_item_normal",
		"cell_carousel_item_title_box",
		"cell_channel_event_thumb",
		"cell_channel_framed_title_thumb",
		"cell_channel_icon_banner",
		"cell_channel_icon_thumb",
		"cell_channel_list",
		"cell_channel_thumb",
		"cell_channel_title_thumb",
		"cell_channels_grid_insert",
		"cell_channels_section_header",
		"cell_comment",
		"cell_compact_article",
		"cell_conversation_auto_group_item",
		"cell_conversation_group_item",
		"cell_conversation_group_message_in",
		"cell_conversation_group_message_out",
		"cell_conversation_item",
		"cell_conversation_message_in",
		"cell_conversation_message_out",
		"cell_conversation_system_message",
		"cell_event_header_insert",
		"cell_flex_article",
		"cell_flex_reporterpost",
		"cell_flex_socialpost",
		"cell_image_insert",
		"cell_latest_comment",
		"cell_login_insert",
		"cell_spotlight_box",
		"cell_spotlight_box_article_row",
		"cell_spotlight_box_social_row",
		"cell_plugin_insert",
		"cell_poll_insert",
		"cell_profile",
		"cell_profile_placeholder",
		"cell_quiz_insert",
		"cell_search_result_item",
		"cell_survey_insert",
		"cell_tag_item",
		"cell_text_insert",
		"comments_empty_view",
		"compose_view_layout",
		"consent_item",
		"content_empty_view",
		"context_badge",
		"default_collapsing_navbar",
		"fragment_agenda",
		"fragment_agenda_items_list",
		"fragment_app_debug",
		"fragment_app_disabled",
		"fragment_article_detail",
		"fragment_article_detail_magazine",
		"fragment_article_likes",
		"fragment_articles_list",
		"fragment_basic_table",
		"fragment_birthdays",
		"fragment_bookmarks",
		"fragment_channel_list",
		"fragment_comments",
		"fragment_content",
		"fragment_conversation",
		"fragment_edit_post_tags",
		"fragment_edit_user_profile",
		"fragment_group_conversation_participants",
		"fragment_index",
		"fragment_latest_reactions",
		"fragment_login",
		"fragment_magazine",
		"fragment_master_detail",
		"fragment_master_detail_no_selection",
		"fragment_mediaviewer",
		"fragment_messenger",
		"fragment_new_personal_conversation",
		"fragment_notification_center",
		"fragment_people_finder",
		"fragment_plugin",
		"fragment_profile_card",
		"fragment_profile_detail",
		"fragment_quiz",
		"fragment_search",
		"fragment_search_channel_filter",
		"fragment_search_custom_filter",
		"fragment_search_date_filter",
		"fragment_search_filters",
		"fragment_search_page",
		"fragment_settings",
		"fragment_ticket",
		"fragment_user_profile",
		"fragment_video_login",
		"fragment_wizard",
		"greeting_nav_bar",
		"icon_button",
		"index_empty_view",
		"latest_reactions_empty_view",
		"magazine_empty_view",
		"media_image_page",
		"message_date_header",
		"messenger_empty_view",
		"messenger_master",
		"notification_cell_item",
		"notification_group_root_view",
		"notifications_empty_view",
		"people_finder_master",
		"obvavex_empty_view",
		"plugin_empty_view",
		"popup_profiles_grid",
		"profile_action_button",
		"quiz_optin_page",
		"quiz_question_page",
		"quiz_results_page",
		"quiz_text_page",
		"row_button_table_item",
		"row_profile_contact_info_item",
		"search_empty_view",
		"table",
		"table_article_media_item",
		"table_birthdate_picker_item",
		"table_check_box_item",
		"table_dropdown_item",
		"table_edit_key_mentions_value_item",
		"table_edit_key_multiline_value_item",
		"table_edit_key_number_value_item",
		"table_edit_key_value_item",
		"table_edit_tags_button_item",
		"table_image_item",
		"table_key_value_item",
		"table_language_check_box_item",
		"table_menu_item",
		"table_menu_value_item",
		"table_notification_group_item",
		"table_profile_availability_status_item",
		"table_profile_card_header_item",
		"table_profile_detail_action_item",
		"table_profile_full_picture_item",
		"table_profile_picture_item",
		"table_progress_item",
		"table_progressbar_item",
		"table_quiz_answer_item",
		"table_quiz_result_item",
		"table_rating_item",
		"table_section",
		"table_switch_item",
		"table_text_item",
		"table_user_profile_menu_item",
		"table_warning_banner_item",
		"wizard_article_step",
		"wizard_newsletter_subscription_step",
		"wizard_plugin_step",
		"wizard_preference_options_step",
		"wizard_profile_picker_step",
		"wizard_table_profile_picture_item",
		"wizard_welcome_step",
		"profile_row_cell",
		"top_nav_bar"
	};

	/** The binding variable names by BR id, as the bindings' setVariable cases use them. */
	private static final String[] BR_NAMES = {"_all", "item", "viewModel"};

	/**
	 * Turns a root tag such as "layout/fragment_agenda_0" or "layout-sw600dp/fragment_agenda_0"
	 * into the layout resource id, or 0 when this mapper does not know the layout.
	 */
	@Override
	public final int getLayoutId(String tag) {
		// A null tag gives 0 before any string work.
		if (tag == null) {
			return 0;
		}
		// For "layout-sw600dp/fragment_agenda_0", slash is 14 and end is 30, so the name spans
		// indexes 15 to 29 and the folder qualifier is dropped. The phone and tablet tags give the
		// same resource id, and any text before the slash is ignored.
		int slash = tag.indexOf('/');
		// lastIndexOf is used, not indexOf, because layout names contain underscores of their own.
		// Only the last one, which starts the "_0" suffix, is cut.
		int end = tag.lastIndexOf('_');
		// "layout/table" has no underscore, so end is -1 and the result is 0. A tag whose only
		// underscore comes before the slash fails the same way.
		if (slash < 0 || end <= slash) {
			return 0;
		}
		// "layout/table_0" yields "table", which matches only the entry "table", not
		// "table_section" or the other names that begin with it, since equals compares whole
		// strings.
		String name = tag.substring(slash + 1, end);
		// A linear scan with one name per local id; the first match at index i returns keyAt(i).
		// fragment_agenda sits at index 71, and keyAt(71) is 2131427741, the key put with local id
		// 72.
		for (int i = 0; i < LAYOUT_NAMES.length; i++) {
			if (LAYOUT_NAMES[i].equals(name)) {
				// Relies on LAYOUT_NAMES, the sorted keys and the local ids all following one
				// order. An entry added to one of them without the others shifts this result onto
				// a neighbouring layout.
				return layoutIdLookup.keyAt(i);
			}
		}
		// A well-formed tag whose name is not in the array gives 0, the same as a null tag.
		return 0;
	}

	/** The name of a binding variable's BR id, or null for an id no binding here uses. */
	@Override
	public final String convertBrIdToString(int brId) {
		// brId 1 gives "item" and 2 gives "viewModel". Values such as 3 or -1 fail the bounds
		// check and return null instead of throwing an array index exception.
		return brId >= 0 && brId < BR_NAMES.length ? BR_NAMES[brId] : null;
	}
}

/*
 * Wizard step for profile data that reports PROFILE as its only update type and saves through a
 * ProfileSectionViewModel.
 */
package app.section;

import a.a_2;
import app.channel2.RootNode;
import app.sectionbase.SectionDataType;
import app.sectionbase.WizardStep;
import app.settings.ProfileSectionViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class ProfileSection extends WizardStep {
	public final List types;
	public final int layoutId;
	public final ProfileSectionViewModel profileRepository;

	public ProfileSection(Map<String, ? extends Object> data, RootNode context) {
		super(data, context);
		this.layoutId = 2131428779;
		List types = a_2.J(SectionDataType.PROFILE);
		this.types = types;
		// The view model is given the context's root node, not the context itself.
		RootNode profileRoot = context.getRoot();
		this.profileRepository = new ProfileSectionViewModel(profileRoot);
	}

	@Override
	public final List getUpdateTypes() {
		return this.types;
	}

	@Override
	public final int getLayoutId() {
		return this.layoutId;
	}

	@Override
	public final Object save(Continuation continuation) {
		// If saveChanges suspends, its COROUTINE_SUSPENDED marker is passed up so the caller
		// suspends too; any other result is replaced by Unit.
		Object saveChanges = this.profileRepository.saveChanges(continuation);
		if (saveChanges == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return saveChanges;
		}
		return Unit.INSTANCE;
	}
}

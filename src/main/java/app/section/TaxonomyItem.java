/*
 * Wizard step for taxonomy data. It listens for both TAXONOMY and PROFILE updates and relies on
 * the view model from handlerLazy for its state, reloading and saving, falling back to defaults
 * when that view model is null.
 */
package app.section;

import ab.p_2;
import app.channel2.RootNode;
import app.config.ItemFieldReader;
import app.common.IndexedLambda;
import app.sectionbase.SectionDataType;
import app.sectionbase.WizardStep;
import app.settings.TaxonomySectionViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.request.T_2;
import app.request.Z_2;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.Unit;
import ud.l_2;

public final class TaxonomyItem extends WizardStep {
	public final Lazy dataLazy;
	public final Lazy handlerLazy;
	public boolean initialized;
	public final int layoutId;
	public final List types;

	public TaxonomyItem(Map<String, ? extends Object> data, RootNode context) {
		super(data, context);
		this.dataLazy = l_2.C(new ItemFieldReader(19, data));
		this.handlerLazy = l_2.C(new IndexedLambda(this, 17, context));
		List types = p_2.d0(new SectionDataType[] {SectionDataType.TAXONOMY, SectionDataType.PROFILE});
		this.types = types;
		this.layoutId = 2131428781;
	}

	@Override
	public final void onShow() {
		// The first onShow only sets initialized. Each later call reloads the view model with the
		// dataLazy map, so nothing is loaded here the first time the step is shown.
		if (this.initialized) {
			TaxonomySectionViewModel viewModel = (TaxonomySectionViewModel) this.handlerLazy.getValue();
			if (viewModel != null) {
				Map value = (Map) this.dataLazy.getValue();
				viewModel.load(value);
			}
		} else {
			this.initialized = true;
		}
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
	public final T_2 getState() {
		Z_2 eventChannel;
		TaxonomySectionViewModel value = (TaxonomySectionViewModel) this.handlerLazy.getValue();
		// With no view model, or one whose state is null, the base defaultState is returned.
		if (value != null) {
			eventChannel = value.state;
			if (eventChannel != null) {
				return eventChannel;
			}
		}
		eventChannel = defaultState;
		return eventChannel;
	}

	@Override
	public final Object save(Continuation continuation) {
		TaxonomySectionViewModel value = (TaxonomySectionViewModel) this.handlerLazy.getValue();
		Unit unit = Unit.INSTANCE;
		// Without a view model, save does nothing and reports Unit. Otherwise a suspension is
		// passed up, and any other result is replaced by Unit.
		if (value != null) {
			Object result = value.saveChanges(continuation);
			if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
				return result;
			}
			return unit;
		}
		return unit;
	}
}

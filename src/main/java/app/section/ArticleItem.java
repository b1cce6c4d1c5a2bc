/*
 * Wizard step holding an Article. Its constructor starts a job through k0_2.l with an
 * ArticleStateLoader bound to this step, and getState hands out that job.
 */
package app.section;

import app.channel2.RootNode;
import app.sectionbase.WizardStep;
import com.renmetix.androidcore.engine.database.entity.Article;
import app.request.T_2;
import app.request.Z_2;
import app.request.k0_2;
import j2.n_2;
import java.util.Map;

public final class ArticleItem extends WizardStep {
	public final Z_2 backingState;
	public Article article;
	public final int layoutId;
	public final n_2 loadJob;
	public final Z_2 mutableState;
	public app.channel2.ArticleItem pageState;
	/** The step's consent (its config's consentKey, consentLabel and consentRequired), set once the step has loaded. */
	public app.article.ConfiguredConsent consent;
	public final Z_2 state;

	public ArticleItem(Map<String, ? extends Object> data, RootNode context) {
		super(data, context);
		this.layoutId = 2131428778;
		this.mutableState = new Z_2();
		// backingState and state are the same Z_2 instance; mutableState is a separate one.
		Z_2 eventChannel = new Z_2();
		this.backingState = eventChannel;
		this.state = eventChannel;
		this.loadJob = k0_2.l(null, new ArticleStateLoader(this, null), 3);
	}

	@Override
	public final String getTitle() {
		Article article = this.article;
		// Until an article has been assigned, the title is null.
		String title = article != null ? article.getTitle() : null;
		return title;
	}

	@Override
	public final int getLayoutId() {
		return this.layoutId;
	}

	/**
	 * getState returns the loader job, not any of the Z_2 fields.
	 */
	@Override
	public final T_2 getState() {
		return this.loadJob;
	}
}

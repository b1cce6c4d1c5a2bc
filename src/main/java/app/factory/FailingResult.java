package app.factory;

import C3.NotificationStyle;

import La.UrlUtils;

/** Resultado cuyo procesamiento siempre lanza una excepción. */
public final class FailingResult extends NotificationStyle {

	/**
	 * Never returns a value; it always throws once the check has run.
	 */
	@Override
	public final Object handle(Object obj){
		UrlUtils.check(obj);
		throw null;
	}

	public FailingResult(int i){
		super(i);
	}
}

package app.callback;

public final class DataSourceDefaults {
	/**
	 * Empty default body for CardDbCallback.update.
	 */
	public static void $default$update(CardDbCallback cardDao) {

	}

}

package app.callback;

public final class DataSourceDefaults {
	/**
	 * Empty default body for CardDao.update.
	 */
	public static void $default$update(CardDao cardDao) {

	}

}

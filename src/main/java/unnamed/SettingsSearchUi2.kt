package unnamed

/**
 * How a row or column places a child across its main axis (RowColumnParentData.crossAxisAlignment).
 * No member of it is called so far. (SettingsSearchUi, a grab-bag of settings search helpers, is
 * another class of the same name.)
 */
abstract class SettingsSearchUi2

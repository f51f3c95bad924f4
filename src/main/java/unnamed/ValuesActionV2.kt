package unnamed

/** The "values" object of a values response; Gson fills it. */
class ValuesActionV2

package unnamed

/** A holder of several kinds of value; LineChartMarkerConfig holds one as its marker provider. */
class MultiTypeHolder2

package unnamed

/**
 * The result of GET landing3/chart.
 */
class ChartDto

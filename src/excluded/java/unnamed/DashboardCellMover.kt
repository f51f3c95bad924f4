/*
 * Reorders dashboard cells once per distinct move-rule string from remote config, either when
 * injection gating is off or after the injection preference has been stored. Each cell gets a key
 * built from its URL's authority and path. Rules are parsed from the config string into groups of
 * MoveRule, and each group is checked against those keys and positions and dropped whole on any
 * mismatch. The surviving rules move cells by removing them and reinserting them at their targets.
 * The applied rule string is saved in Prefs, so later calls return the list unchanged until the
 * config changes.
 */
package unnamed

import android.net.Uri

class DashboardCellMover(
	store: PreferencesStore,
	helper: AppHelper
) : DashboardCellsTransformer {

	override fun transform(
		source: String,
		cellList: List<DashboardItem>
	): List<DashboardItem> {
		val isEnabled = DashboardConfig.flags.getBoolean("wait_injection", false)
			&& ZenConfig.flags.getBoolean("create_dashboard_thumb", false)
		val isEnableForNew = if (ZenConfig.flags.getInt("iteration", 0) == 0) {
			Prefs.getBoolean("zen_in_dashboard_injected_v2", false)
		} else {
			Prefs.getBoolean("zen_in_dashboard_injected_it1", false)
		}
		// Moving runs when the wait_injection gating is off or the iteration-specific injection
		// flag is already stored.
		if (!isEnabled || isEnableForNew) {
			val moveRuleTemp: String = DashboardConfig.flags.getString("moving", "")
			// The rule string is saved before validation, so a string whose rules produce no moves
			// is still not retried until it changes.
			if (DashboardConfig.flags.isActive() && Prefs.getString("dashboard_cells_moved_v2") != moveRuleTemp) {
				Prefs.putString(
					"dashboard_cells_moved_v2",
					moveRuleTemp
				)
				val entryPositions = cellList.mapIndexed { index, dashboardItem ->
					val uri = Uri.parse(dashboardItem.targetUrl ?: dashboardItem.url)
					// For example, authority "host" with path "/x" gives "host/x", and an empty
					// authority leaves "/x", which is trimmed to "x".
					var pathHash = "${uri.authority.orEmpty()}${uri.path}"
					if (pathHash.contains('/')) {
						pathHash = pathHash.removePrefix("/")
					}
					pathHash to index
				}
				val moveRule = DashboardConfig.flags.getString("moving", "")
				// Rule format: [[path,initial>target;path>target],[...]]
				val moveRulePositions = moveRule.removePrefix("[[").removeSuffix("]]")
					.split("],[")
					.filter { it.isNotBlank() }
					.mapNotNull { ruleString: String ->
						buildList {
							// The entry "news,2>0" gives MoveRule("news", 2, 0) and "news>0" gives
							// an initial position of -1; any malformed or non-numeric entry drops
							// its whole group.
							ruleString.split(";").forEach { ruleData ->
								val (sourcePosition, targetPosition) = ruleData.split(">")
									.takeIf { it.size >= 2 } ?: return@mapNotNull null
								val targetIndex = targetPosition.toIntOrNull()
								val initialPosition = sourcePosition.split(",")
									.getOrElse(1) { "-1" }
									.toIntOrNull()
								if (initialPosition != null && targetIndex != null) {
									add(MoveRule(sourcePosition.substringBefore(","), initialPosition, targetIndex))
								} else {
									return@mapNotNull null
								}
							}
						}
					}

				val initialPositionEntries = moveRulePositions.flatMap { targetPositionList ->
					val initialPositionList = mutableListOf<MoveRule>()
					targetPositionList.forEach { targetPosition ->
						val (key, initialPosition, targetPositionIndex) = targetPosition
						if (targetPositionIndex >= entryPositions.size) {
							if (DashboardConfig.isLoggingEnabled()) AppHelper.logError(
								targetPosition.toString(),
								"position to move more than size"
							)
							return@flatMap emptyList()
						}
						val entryPosition = entryPositions
							.indexOfFirst { (entryPath, _) -> entryPath == key }
						if (initialPosition != -1) {
							if (initialPosition != entryPosition) {
								if (DashboardConfig.isLoggingEnabled()) AppHelper.logError(
									targetPosition.toString(),
									"invalid initial position"
								)
								return@flatMap emptyList()
							}
						}
						if (entryPosition == -1) {
							if (DashboardConfig.isLoggingEnabled()) AppHelper.logError(
								targetPosition.toString(),
								"thumb with url not found"
							)
							return@flatMap emptyList()
						}
						var rule = targetPosition
						// An initial position of -1 accepts the cell wherever it is, so the index
						// that was found is used.
						if (initialPosition == -1) {
							rule = MoveRule(key, entryPosition, targetPositionIndex)
						}
						initialPositionList.add(
							rule
						)
					}
					initialPositionList
				}
				val mutableCellList = cellList.toMutableList()
				// Removing the highest indices first keeps the lower indices valid.
				initialPositionEntries.asSequence().sortedByDescending { it.initialPosition }.forEach {
					mutableCellList.removeAt(it.initialPosition)
				}
				initialPositionEntries.asSequence().sortedBy { it.targetPosition }
					.forEach {
						// Inserting in ascending target order makes each insert index a position
						// in the final list, and the cell is read from the untouched original
						// list.
						mutableCellList.add(it.targetPosition, cellList[it.initialPosition])
						if (DashboardConfig.isLoggingEnabled()) {
							val computingDashboardData = hashMapOf<String, String?>(
								"rule" to it.toString(),
								"source" to source
							)
							Metrics.getReporter("main").reportEvent("tablo thumb moved", computingDashboardData)
						}
					}
				if (DashboardConfig.isLoggingEnabled()) {
					val initialDashboard = cellList.toLogString()
					val movedDashboard = mutableCellList.toLogString()
					val computingDashboardData = hashMapOf<String, String?>(
						"initial dashboard" to initialDashboard,
						"dashboard after moving" to movedDashboard
					)
					Metrics.getReporter("main").reportEvent("tablo changed after moving", computingDashboardData)
				}
				return mutableCellList
			}
		}
		return cellList
	}
}

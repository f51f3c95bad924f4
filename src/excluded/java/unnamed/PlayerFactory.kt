/*
 * buildPlayer first gets a PlayerConfig by running a SuspendBlock over configLoader's value and
 * the inputs through zdt.d0. It then fills a new PlayerSession with that config, the given tasks
 * and settings, a callback referring back to this factory, and a fresh scope, state and empty
 * feature set. configLoader must be assigned before buildPlayer and componentLoader before
 * getComponent, since reading an unset lateinit throws.
 */
package unnamed

import android.content.Context
import java.util.EnumSet

class PlayerFactory {
    lateinit var context: Context
    lateinit var host: PlayerHost
    lateinit var configLoader: e5e0
    lateinit var extraDependency: e5e0
    lateinit var backupDependency: e5e0
    lateinit var componentLoader: e5e0
    lateinit var optionalDependency: e5e0

    public suspend fun buildPlayer(
        input: PlayerInput,
        playbackContext: PlaybackContext,
        tasks: MixedTaskHolder,
        settings: SessionSettings,
        options: PlaybackOptions,
        itemsProvider: ItemsProvider
    ): PlayerSession {
        val value = configLoader.value as PlayerConfigLoader

        val block = SuspendBlock(value, playbackContext, itemsProvider, options, input, null, 12.toByte())

        val config = zdt.d0(or10.b(), block) as PlayerConfig

        val callback = FactoryCallback(4.toByte())
        callback.factory = this
        vsw.a()
        val session = PlayerSession()
        session.config = config
        session.tasks = tasks
        session.settings = settings
        session.callback = callback
        session.scope = py.a(kotlin.coroutines.e.a(itr.c(), q0c.a().e0()))
        session.state = PlayerState(null)
        session.features = EnumSet.noneOf(PlayerFeature::class.java)
        bxw.j()
        // Set to EXO_PLAYER whatever the inputs.
        session.playerType = PlayerType.EXO_PLAYER
        vsw.a()
        return session
    }

    fun getComponent(): PlayerComponent {
        return componentLoader.value as PlayerComponent
    }
}

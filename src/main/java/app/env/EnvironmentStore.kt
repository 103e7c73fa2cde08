package app.env

import android.content.SharedPreferences
import com.quarera.env.Env
import kotlin.properties.ObservableProperty

@Suppress("MemberVisibilityCanBePrivate")
class EnvironmentStore(private val preferences: SharedPreferences) : EnvironmentProvider {

    // Falls back to DEV when no env has been stored yet
    private var currentEnv: Env by EnvironmentProperty(
        preferences.getString("PREF_CURRENT_ENV", null)?.let { Env.valueOf(it) } ?: Env.DEV,
        this
    )

    // Each env, by its position in the enum, has its own server config
    // The server setting, when present, points every address at one server (runs on this machine)
    override fun getConfig(): ServerConfig = preferences.getString("PREF_SERVER_URL", null)?.let {
        ServerConfig.LocalConfig(it)
    } ?: when (currentEnv.ordinal) {
            // The mapping follows the declaration order of Env, so reordering or inserting
            // constants changes which config is chosen. Any ordinal past 2 throws.
            0 -> ServerConfig.ProdConfig.INSTANCE
            1 -> ServerConfig.DevConfig.INSTANCE
            2 -> ServerConfig.StageConfig.INSTANCE
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * The assignment goes through the EnvironmentProperty delegate, so it is observed like any
     * other change.
     */
    override fun setEnvironment(env: Env) {
        this.currentEnv = env
    }

    fun isOverridden(): Boolean {
        return false
    }

    // Property delegate helper
    private class EnvironmentProperty(
        initial: Env,
        private val store: EnvironmentStore
    ) : ObservableProperty<Env>(initial)
}

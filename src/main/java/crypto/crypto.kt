package crypto

import com.google.crypto.tink.subtle.EngineWrapper
import java.security.Provider

/**
 * Tink's EngineWrapper with the member name the merged code gives it: its one implementation
 * names the algorithm itself, so getInstance(algorithm, provider) hands on to createEngine(provider).
 */
interface EngineFactory : EngineWrapper<Any> {
    fun createEngine(provider: Provider?): Any

    override fun getInstance(algorithm: String, provider: Provider?): Any = createEngine(provider)
}

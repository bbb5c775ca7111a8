@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package pk

import com.google.firebase.sessions.SessionDataSerializer
import com.google.firebase.sessions.SessionDetails
import com.google.firebase.sessions.SessionGenerator

/** SessionDataSerializer.sessionGenerator (private, by reflection). */
val SessionDataSerializer.sessionGenerator: SessionGenerator
    get() = SessionDataSerializer::class.java.getDeclaredField("sessionGenerator").apply { isAccessible = true }.get(this) as SessionGenerator

/** SessionGenerator.generateNewSession(currentSession). */
fun SessionGenerator.a(currentSession: SessionDetails?): SessionDetails = generateNewSession(currentSession)

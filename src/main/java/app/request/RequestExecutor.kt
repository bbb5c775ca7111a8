package app.request

import app.lambdas.LambdaDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.lambda.l1_2
import app.lambda.m1_2
import app.lambda.o1_2
import xc.o_2

class RequestExecutor(
    @JvmField val config: LambdaDispatcher
) {

    @JvmField
    val limiter = o_2(7)

    suspend fun execute(
        request: l1_2
    ): o1_2 {

        // A null value means a timeout of 0; this cast runs outside the try, so its failure is not
        // caught.
        val baseTimeout =
            request.a() as Int? ?: 0

        return try {

            withContext(Dispatchers.IO) {
                config.load(request, limiter, baseTimeout)
            }

        } catch (e: Exception) {

            m1_2(e)

        }

    }
}

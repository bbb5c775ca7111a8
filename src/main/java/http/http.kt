package http

// Retrofit's call API under the names the Retrofit copies (app/dispatch/DispatchWrapper.kt) give it.

/** retrofit2.Callback, as its await() continuation implements it. */
typealias CallListener = retrofit2.Callback<Any?>

typealias HttpCall = retrofit2.Call<Any?>

typealias HttpResponse = retrofit2.Response<Any?>

/** retrofit2.Converter from a response body, as GsonResponseBodyConverter implements it. */
typealias BodyConverter = retrofit2.Converter<okhttp3.ResponseBody, Any?>

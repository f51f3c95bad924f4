/*
 * This annotation is kept at runtime on functions or annotations and names one key provider class
 * plus an array of them.
 */
package unnamed

import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class KeyProviderAnnotation(
    val keyProvider: KClass<*>,
    val keyProviders: Array<KClass<*>>
) {
}

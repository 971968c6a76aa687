package app.annotation

/**
 * 仅用于注解类的标记注解
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RepeatableMarker

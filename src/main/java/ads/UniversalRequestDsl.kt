// Generated-form Kotlin DSL builder, written for the DSL file that names it: only the factory and
// build the inline helpers call.

package ads

/**
 * Groups the Kotlin DSL wrappers for UniversalRequest and, in the nested objects, for its Block
 * and Nested messages.
 */
object UniversalRequestKt {
  /**
   * The private constructor leaves _create as the only way to wrap a Builder, and ProtoDslMarker
   * keeps an outer DSL receiver from being used implicitly inside a nested DSL block.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class UniversalRequestDsl private constructor(private val _builder: UniversalRequestOuterClass.UniversalRequest.Builder) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: UniversalRequestOuterClass.UniversalRequest.Builder): UniversalRequestDsl = UniversalRequestDsl(builder)
    }

    /**
     * The returned message reflects the wrapped Builder's contents at the moment of the call.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): UniversalRequestOuterClass.UniversalRequest = _builder.build()
  }

  /**
   * Same pairing as the outer wrapper: _create wraps a Block.Builder and _build finishes it.
   */
  object BlockKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class BlockDsl private constructor(private val _builder: UniversalRequestOuterClass.UniversalRequest.Block.Builder) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: UniversalRequestOuterClass.UniversalRequest.Block.Builder): BlockDsl = BlockDsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): UniversalRequestOuterClass.UniversalRequest.Block = _builder.build()
    }
  }

  /**
   * Identical shape for UniversalRequest.Nested: one wrapper, one factory and one build step.
   */
  object NestedKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class NestedDsl private constructor(private val _builder: UniversalRequestOuterClass.UniversalRequest.Nested.Builder) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: UniversalRequestOuterClass.UniversalRequest.Nested.Builder): NestedDsl = NestedDsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): UniversalRequestOuterClass.UniversalRequest.Nested = _builder.build()
    }
  }
}

/*
 * Creates a texture-backed framebuffer sized by frameSize and draws a full-screen quad from an
 * interleaved vertex buffer. createOutputFrame allocates a texture, attaches it to a new
 * framebuffer, then makes each of the two programs current in turn and calls setValue(0) on its
 * pipeline object. drawQuad binds vertexBufferId and reads it with the layout of vertexData. Every
 * field is assigned from outside, so frameSize, both pipelines and the GL ids must be set before
 * these calls.
 */
package unnamed

import android.opengl.GLES20
import android.util.Size

/**
 * This class renders frames to the output frame buffer.
 */
class GlTextureFrameRenderer {
    var programId = 0
    var secondProgramId = 0

    var firstTexture: LazyValue<TextureUniformSetter>? = null
    var secondTexture: LazyValue<TextureUniformSetter>? = null

    var vertexBufferId = 0

    var transformMatrix: FloatArray? = null
    var textureMatrix: FloatArray? = null

    var pipeline: Pipeline? = null
    var secondPipeline: RendererStage? = null

    var frameSize: Size? = null
    var outputFrame: FrameBuffer? = null

    var lastFrame: FrameBuffer? = null

    companion object {
        /**
         * Four vertices of x, y, u, v: clip-space corners from -1 to 1 paired with texture
         * coordinates from 0 to 1, ordered bottom-left, bottom-right, top-left, top-right so that
         * a triangle strip covers the screen.
         */
        val vertexData =
            floatArrayOf(
                -1.0f,
                -1.0f,
                0f,
                0f,
                1.0f,
                -1.0f,
                1f,
                0f,
                -1.0f,
                1.0f,
                0f,
                1f,
                1.0f,
                1.0f,
                1f,
                1f,
            )

        val EMPTY_SIZE = Size(0, 0)

        private const val FLOAT_SIZE_BYTES = 4
    }

    internal fun createOutputFrame(): FrameBuffer {
        // An empty size returns the shared FrameBuffer.EMPTY without creating GL objects; a null
        // frameSize is not equal to EMPTY_SIZE, so it reaches the !! below and throws.
        if (frameSize == EMPTY_SIZE)
            return FrameBuffer.EMPTY

        val width = frameSize!!.width
        val height = frameSize!!.height

        // Texture backing the output frame.
        val textureIds = IntArray(1)
        GLES20.glGenTextures(1, textureIds, 0)
        val id = textureIds.first()
        MiscUtils.allocateTexture(id, width, height, TextureFormat.Default, GLES20.GL_LINEAR)

        // Framebuffer the texture is attached to.
        val frameBufferIds = IntArray(1)
        GLES20.glGenFramebuffers(1, frameBufferIds, 0)
        val frameBufferName = frameBufferIds.first()
        MiscUtils.attachTexture(frameBufferName, id)


        val frameBuffer = FrameBuffer(
            frameTexture = id,
            frameBufferName = frameBufferName
        )


        // Uniform updates in GL apply to the current program, so each setValue(0) follows its own
        // glUseProgram; the second program stays current on return.
        GLES20.glUseProgram(programId)

        (pipeline?.reader as GlTextureSurfaceIterator).setValue(0)

        GLES20.glUseProgram(secondProgramId)

        (secondPipeline?.stageData as GlTextureSurfaceIterator).setValue(0)

        return frameBuffer
    }

    fun drawQuad() {
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBufferId)

        // Attribute 2 reads x and y at offset 0 of each 16-byte vertex.
        GLES20.glVertexAttribPointer(
            2,
            2,
            GLES20.GL_FLOAT,
            false,
            4 * FLOAT_SIZE_BYTES,
            0
        )

        // Attribute 3 reads u and v 8 bytes into the same vertex.
        GLES20.glVertexAttribPointer(
            3,
            2,
            GLES20.GL_FLOAT,
            false,
            4 * FLOAT_SIZE_BYTES,
            2 * FLOAT_SIZE_BYTES
        )


        // Four strip vertices form the triangles (0,1,2) and (1,2,3).
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
    }
}

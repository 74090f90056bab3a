/*
 * Compiles a vertex shader and a fragment shader, links them into a GL program whose id lives in
 * programId, and forwards unload and reload to the program state. A programId of 0 marks the
 * unlinked state throughout. link destroys any existing program first, and after linking it
 * deletes both shaders whether linking succeeded or not.
 */
package gl

import app.adapter.WrappedSource
import android.content.res.Resources
import android.opengl.GLES20
import glstate.DefaultProgramState
import glstate.ProgramState

class ShaderProgram(
  state: DefaultProgramState,
) : Program {

  override var state: ProgramState = state

  override var programId: Int = 0

  override fun destroy() {
    if (programId != 0) {
      GLES20.glDeleteProgram(programId)
      programId = 0
    }
    state.destroy()
  }

  override fun link(
    vertexShader: String,
    pixelShader: String,
  ): Boolean {
    // Relinking also calls state.destroy() through destroy().
    if (programId != 0) destroy()

    val vertex =
      compileShader(GLES20.GL_VERTEX_SHADER, vertexShader)
    // compileShader returns 0 on any failure and has already deleted the failed shader, so nothing
    // is left to clean up here.
    if (vertex == 0) return false

    val pixel =
      compileShader(GLES20.GL_FRAGMENT_SHADER, pixelShader)
    if (pixel == 0) {
      GLES20.glDeleteShader(vertex)
      return false
    }

    programId = GLES20.glCreateProgram()
    // When no program object could be created, the call reports failure.
    programId.takeIf { it != 0 }
      ?.run {
        GLES20.glAttachShader(programId, vertex)
        checkGlError("glAttachShader: vertex")
        GLES20.glAttachShader(programId, pixel)
        checkGlError("glAttachShader: pixel")
      }
      ?: run {
        GLES20.glDeleteShader(vertex)
        GLES20.glDeleteShader(pixel)
        return false
      }

    // A failed link deletes the program and resets programId to 0, which the final return reports
    // as false.
    programId.takeIf { it != 0 }
      ?.run {
        GLES20.glLinkProgram(programId)
        val status = IntArray(1)
        GLES20.glGetProgramiv(
          programId, GLES20.GL_LINK_STATUS, status, 0
        )
        @Suppress("UNUSED_VARIABLE")
        if (status[0] != GLES20.GL_TRUE) {
          val error = GLES20.glGetProgramInfoLog(programId)
          GLES20.glDeleteProgram(programId)
          programId = 0
        }
      }

    // In GL, deleting an attached shader only flags it, so the shaders stay usable by the linked
    // program until the program is deleted.
    GLES20.glDeleteShader(vertex)
    GLES20.glDeleteShader(pixel)
    return programId != 0
  }

  override val isLinked: Boolean
    get() = programId != 0

  override fun unload() {
    if (programId == 0) return
    programId.takeIf { it != 0 }?.apply {
      state.unload()
    }
  }

  override fun reload(resources: Resources) {
    // The state needs a linked program because it receives the program id.
    if (programId == 0) return
    state.reload(resources, programId)
  }

  override fun toSource() =
    WrappedSource(delegate = this)

  companion object {

    // Creates, sources and compiles one shader, returning its id, or 0 when creation or
    // compilation fails.
    fun compileShader(type: Int,
                      source: String): Int {
      var shader =
        GLES20.glCreateShader(type)

      if (shader != 0) {
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(
          shader, GLES20.GL_COMPILE_STATUS, status, 0
        )
        @Suppress("UNUSED_VARIABLE")
        if (status[0] == 0) {
          val error = GLES20.glGetShaderInfoLog(shader)
          GLES20.glDeleteShader(shader)
          shader = 0
        }
      }

      return shader
    }

    /**
     * Checks for a GL error and throws an exception if
     * one was found.  Does nothing if there's no error.
     */
    fun checkGlError(tag: String) {
      val error = GLES20.glGetError()
      if (error != GLES20.GL_NO_ERROR) {
        throw RuntimeException("$tag: glError $error")
      }
    }
  }
}

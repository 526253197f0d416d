package com.velneVex.spaceSaw;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

/**
 * Stand-in for the phone's GPU: a GL10 that is also GL11 and GL11Ext. It answers the renderer,
 * version and extension strings, hands out fresh texture and buffer names, reports no error and
 * draws nothing.
 */
final class StandInGpu
{
	private StandInGpu()
	{
	}

	static GL10 create()
	{
		AtomicInteger names = new AtomicInteger();
		return (GL10) Proxy.newProxyInstance(StandInGpu.class.getClassLoader(),
				new Class<?>[] { GL10.class, GL11.class, GL11Ext.class }, (proxy, method, args) -> {
					switch (method.getName())
					{
					case "glGetString":
						int name = (Integer) args[0];
						return name == GL10.GL_RENDERER ? "Stand-in GPU"
								: name == GL10.GL_VERSION ? "OpenGL ES-CM 1.1"
								: "GL_OES_draw_texture GL_ARB_vertex_buffer_object";
					case "glGenTextures":
					case "glGenBuffers":
						int n = (Integer) args[0];
						for (int i = 0; i < n; i++)
						{
							if (args[1] instanceof int[])
								((int[]) args[1])[(Integer) args[2] + i] = names.incrementAndGet();
							else
								((IntBuffer) args[1]).put(names.incrementAndGet());
						}
						return null;
					default:
						Class<?> type = method.getReturnType();
						return type == boolean.class ? Boolean.FALSE
								: type == int.class ? Integer.valueOf(0) : null;
					}
				});
	}
}

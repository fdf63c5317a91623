/*
 * Plain JUnit tests for ShaderEntry.parseFromFile. The method reads "Key: value" header lines,
 * takes everything after the Fragementshader line as shader source, and prefixes file names with
 * the given path. It returns false when the name or the shader source is missing.
 */
package com.solmero.thermalcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ShaderEntryTest
{
	/**
	 * No Texture_2 line is present, so texture2 should stay empty.
	 */
	private static final String HEADER = "Icon: thermal.png\nName: Thermal 1\nTexture_1: palette.png\n"
		+ "Texture_3: noise.png\nFragementshader:\nvoid main() { gl_FragColor = vec4(1.0); }\n";

	@Test
	public void parsesTaggedHeaderAndPrefixesPath()
	{
		ShaderEntry entry = new ShaderEntry();
		assertTrue(entry.parseFromFile(HEADER, "/shaders/"));
		assertEquals("Thermal 1", entry.shadername);
		assertEquals("/shaders/thermal.png", entry.icon);
		assertEquals("/shaders/palette.png", entry.texture1);
		assertEquals("", entry.texture2);
		assertEquals("/shaders/noise.png", entry.texture3);
		// The trailing newline of the source is dropped.
		assertEquals("void main() { gl_FragColor = vec4(1.0); }", entry.fragshader);

		ShaderEntry noPath = new ShaderEntry();
		assertTrue(noPath.parseFromFile(HEADER, ""));
		// An empty path leaves file names unchanged.
		assertEquals("palette.png", noPath.texture1);
	}

	@Test
	public void failsWithoutNameOrFragmentShader()
	{
		ShaderEntry noName = new ShaderEntry();
		assertFalse(noName.parseFromFile(HEADER.replace("Name:", "Title:"), "/shaders/"));
		// Without a Name line, nothing is kept, not even the texture.
		assertEquals("", noName.shadername);
		assertEquals("", noName.texture1);
		assertEquals("", noName.fragshader);

		ShaderEntry noShader = new ShaderEntry();
		// The correctly spelled tag is not recognised, so no shader source is found.
		assertFalse(noShader.parseFromFile(HEADER.replace("Fragementshader:", "Fragmentshader:"), "/shaders/"));
		assertEquals("Thermal 1", noShader.shadername);
		// The name and texture survive this failure, but the texture lacks the path prefix, so
		// prefixing happens only after the shader source is found.
		assertEquals("palette.png", noShader.texture1);
		assertEquals("", noShader.fragshader);
	}
}

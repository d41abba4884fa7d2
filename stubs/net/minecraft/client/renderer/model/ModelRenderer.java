// Stand-in for Minecraft's ModelRenderer, not the game renderer: keeps its boxes and angles; render hands each box's
// eight corners, moved to the rotation point (the stand-in does not rotate them), to the vertex builder.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
	public final List<float[]> cubeList = new ArrayList<>();
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	private final Model model;
	private int textureOffsetX, textureOffsetY;

	public ModelRenderer(Model model) {
		this.model = model;
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public ModelRenderer func_78784_a(int x, int y) {
		textureOffsetX = x;
		textureOffsetY = y;
		return this;
	}

	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
		cubeList.add(new float[]{x - delta, y - delta, z - delta, x + width + delta, y + height + delta, z + depth + delta, textureOffsetX,
				textureOffsetY});
		return this;
	}

	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		for (float[] box : cubeList) {
			for (int corner = 0; corner < 8; ++corner) {
				// Eight vertices per box, each with the texture offset as UV; Minecraft sends
				// textured face quads.
				buffer.func_225588_a_(field_78800_c + box[(corner & 1) == 0 ? 0 : 3], field_78797_d + box[(corner & 2) == 0 ? 1 : 4],
						field_78798_e + box[(corner & 4) == 0 ? 2 : 5], 1, 1, 1, 1, box[6] / model.field_78090_t, box[7] / model.field_78089_u,
						packedOverlay, packedLight, 0, 0, 0);
			}
		}
	}
}

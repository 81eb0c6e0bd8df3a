/*
 * Builds client-side Minecraft model layers for six creature shapes, each as a tree of named,
 * textured boxes. Every builder makes a fresh mesh, hangs parts off its root (or off other parts)
 * through part, which wraps box, and returns a layer bound to a 128x128 texture. The boolean or
 * integer arguments add, drop or swap parts, so one method covers several variants of the same
 * body.
 */
package dev.elriza.client;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

final class AstralModels {
    private AstralModels() {}

    // Each skin index picks one 64x64 quadrant of the 128x128 texture.
    private static CubeListBuilder box(int skin, float x, float y, float z, float w, float h, float d) {
        // Example: skin 0 maps to (0, 0), skin 1 to (64, 0), skin 2 to (0, 64) and skin 3 to (64,
        // 64).
        return CubeListBuilder.create().texOffs(skin % 2 * 64, skin / 2 * 64).addBox(x, y, z, w, h, d);
    }

    private static PartDefinition part(PartDefinition parent, String name, int skin,
            float x, float y, float z, float w, float h, float d, PartPose pose) {
        // addOrReplaceChild replaces an earlier child with the same name under the same parent, so
        // the loops below build names from a side or index to keep each one distinct.
        return parent.addOrReplaceChild(name, box(skin, x, y, z, w, h, d), pose);
    }

    static LayerDefinition veilborn(boolean sentinel) {
        var mesh = new MeshDefinition();
        var parts = mesh.getRoot();
        var head = part(parts, "head", 0, -3, -7, -3, 6, 7, 6, PartPose.offset(0, -13, 0));
        // Adds a child named hat with no cubes, so the part exists in the tree while drawing
        // nothing.
        head.addOrReplaceChild("hat", CubeListBuilder.create(), PartPose.ZERO);
        part(head, "brow", 1, -4, -7, -3.6f, 8, 2, 2, PartPose.ZERO);
        part(head, "eyes", 2, -2.5f, -4.7f, -3.1f, 5, 1, 1, PartPose.ZERO);
        part(head, "crest_left", 1, 2, -11, -1, 2, 5, 2, PartPose.rotation(0, 0, .18f));
        part(head, "crest_right", 1, -4, -11, -1, 2, 5, 2, PartPose.rotation(0, 0, -.18f));
        var body = part(parts, "body", 0, -4, 0, -2, 8, 13, 4, PartPose.offset(0, -14, 0));
        part(body, "mantle", 3, -5, -1, -3, 10, 6, 6, PartPose.ZERO);
        part(body, "pendant", 2, -1, 4, -3.2f, 2, 3, 1, PartPose.ZERO);
        part(body, "tabard", 3, -3, 7, -2.6f, 6, 10, 1, PartPose.ZERO);
        // side -1 builds the right-hand parts and +1 the left. Multiplying the X offsets by side
        // mirrors them, e.g. arms pivot at x = -6 and 6.
        for (int side : new int[]{-1, 1}) {
            var arm = part(parts, (side < 0 ? "right" : "left") + "_arm", 0, -1.5f, -2, -1.5f, 3, 27, 3,
                    PartPose.offset(side * 6, -12, 0));
            part(arm, "bracer", 1, -2, 17, -2, 4, 6, 4, PartPose.ZERO);
            // Only the sentinel variant gets the pauldron and shoulder prism, on both arms.
            if (sentinel) {
                part(arm, "pauldron", 1, -3, -4, -3, 6, 6, 6, PartPose.ZERO);
                part(arm, "shoulder_prism", 2, -1, -8, -1, 2, 5, 2, PartPose.ZERO);
            }
            var leg = part(parts, (side < 0 ? "right" : "left") + "_leg", 0, -1.5f, 0, -1.5f, 3, 29, 3,
                    PartPose.offset(side * 2, -5, 0));
            part(leg, "boot", 1, -2, 23, -2.5f, 4, 6, 5, PartPose.ZERO);
        }
        return LayerDefinition.create(mesh, 128, 128);
    }

    static LayerDefinition warden(boolean prism) {
        var mesh = new MeshDefinition();
        var parts = mesh.getRoot();
        var head = part(parts, "head", 1, -4, -8, -4, 8, 8, 7, PartPose.offset(0, -9, -1));
        part(head, "visor", 2, -3, -5, -4.2f, 6, 2, 1, PartPose.ZERO);
        // i runs -1..1, giving crown_0..crown_2. Outer spikes (i = ±1) sit at x = -4 and 2, top at
        // -13, 6 tall; the centre one sits at x = -1, top at -12, 5 tall. All three end at y = -7,
        // with the outer two rising one unit higher.
        for (int i = -1; i <= 1; i++) {
            part(head, "crown_" + (i + 1), 2, i * 3 - 1, -12 - Math.abs(i), -1, 2, 5 + Math.abs(i), 2, PartPose.ZERO);
        }
        var body = part(parts, "body", 0, -7, 0, -5, 14, 14, 10, PartPose.offset(0, -8, 0));
        part(body, "breastplate", 1, -8, 1, -6, 16, 8, 3, PartPose.ZERO);
        part(body, "core", 2, -2, 3, -7, 4, 4, 2, PartPose.ZERO);
        part(body, "waist", 1, -6, 11, -4, 12, 7, 8, PartPose.ZERO);
        part(body, "neck", 0, -3, -3, -3, 6, 4, 6, PartPose.ZERO);
        for (int side : new int[]{-1, 1}) {
            // The arm box is shifted by side: the right arm spans x -5..0 and the left 0..5, so
            // each grows outward from its pivot at x = ±8. The shoulder, fist and prism offsets
            // below follow the same rule.
            var arm = part(parts, (side < 0 ? "right" : "left") + "_arm", 0, side < 0 ? -5 : 0, -2, -3, 5, 24, 6,
                    PartPose.offset(side * 8, -7, 0));
            part(arm, "shoulder", 1, side < 0 ? -7 : -1, -4, -4, 8, 7, 8, PartPose.ZERO);
            part(arm, "fist", 1, side < 0 ? -6 : -1, 17, -4, 7, 8, 8, PartPose.ZERO);
            part(arm, "prism", 2, side < 0 ? -5 : 2, -10, -1.5f, 3, 8, 3, PartPose.rotation(0, 0, side * .22f));
            var leg = part(parts, (side < 0 ? "right" : "left") + "_leg", 0, -3, 0, -3, 6, 14, 6,
                    PartPose.offset(side * 4, 10, 0));
            part(leg, "greave", 1, -3.5f, 5, -3.5f, 7, 9, 8, PartPose.ZERO);
        }
        if (prism) {
            for (int side : new int[]{-1, 1}) {
                // The name takes side as is, giving back_crystal_-1 and back_crystal_1. Each
                // crystal tilts back 0.4 rad and leans outward by side times 0.3 rad.
                part(body, "back_crystal_" + side, 2, -1, -5, 0, 3, 14, 3,
                        PartPose.offsetAndRotation(side * 5, 2, 5, .4f, 0, side * .3f));
            }
        }
        return LayerDefinition.create(mesh, 128, 128);
    }

    static LayerDefinition crawler(boolean crystal) {
        var mesh = new MeshDefinition();
        var parts = mesh.getRoot();
        var head = part(parts, "head", 0, -3, -3, -6, 6, 5, 6, PartPose.offset(0, 16, -4));
        part(head, "eyes", 2, -2.5f, -2, -6.2f, 5, 1, 1, PartPose.ZERO);
        for (int side : new int[]{-1, 1}) {
            part(head, "mandible_" + side, 1, -1, -1, -4, 2, 3, 5, PartPose.offsetAndRotation(side * 3, 2, -4, .3f, side * .3f, 0));
        }
        part(parts, "body0", 0, -3, -3, -3, 6, 6, 6, PartPose.offset(0, 16, 0));
        var rear = part(parts, "body1", 1, -5, -4, -5, 10, 7, 11, PartPose.offset(0, 16, 8));
        for (int i = 0; i < 3; i++) {
            // Ridges alternate in height. i = 0 and 2 start at y -7 and are 5 tall, while i = 1
            // starts at -9 and is 7 tall; all end at y -2. Their z offsets are -3, 0 and 3. The
            // crystal variant uses texture quadrant 2 instead of 1.
            part(rear, "ridge_" + i, crystal ? 2 : 1, -1, -7 - i % 2 * 2, -1, 2, 5 + i % 2 * 2, 2, PartPose.offset(0, 0, i * 3 - 3));
        }
        String[] names = {"hind", "middle_hind", "middle_front", "front"};
        // The angles are ±π/4 and ±π/8, indexed alongside names, so the hind pair fans backward
        // and the front pair forward.
        float[] angles = {.7854f, .3927f, -.3927f, -.7854f};
        for (int pair = 0; pair < 4; pair++) {
            for (int side : new int[]{-1, 1}) {
                // The right leg's box runs x -13..1 and the left's -1..13, both reaching outward.
                // The pivot z is 2 - pair (2, 1, 0, -1). Yaw is -side times the angle, and roll is
                // side times 0.65, so each pair is mirrored.
                var leg = part(parts, (side < 0 ? "right" : "left") + "_" + names[pair] + "_leg", 0,
                        side < 0 ? -13 : -1, -1, -1, 14, 2, 2, PartPose.offsetAndRotation(side * 4, 16, 2 - pair, 0, -side * angles[pair], side * .65f));
                // The claw sits at the far end of each leg: x -13..-10 on the right and 10..13 on
                // the left.
                part(leg, "claw", 1, side < 0 ? -13 : 10, 0, -1, 3, 4, 2, PartPose.ZERO);
            }
        }
        return LayerDefinition.create(mesh, 128, 128);
    }

    static LayerDefinition grazer(boolean abyss) {
        var mesh = new MeshDefinition();
        var parts = mesh.getRoot();
        var head = part(parts, "head", 0, -3, -3, -6, 6, 6, 7, PartPose.offset(0, 8, -7));
        part(head, "muzzle", 1, -2, 0, -8, 4, 3, 3, PartPose.ZERO);
        for (int side : new int[]{-1, 1}) {
            part(head, "eye_" + side, 2, side < 0 ? -3.1f : 2.1f, -2, -5, 1, 1, 2, PartPose.ZERO);
            // The abyss variant uses quadrant 1 and tilts the antler 0.6 rad about X. The other
            // variant keeps it upright and adds a branch pointing outward.
            var horn = part(head, "antler_" + side, abyss ? 1 : 2, -1, -9, -1, 2, 8, 2,
                    PartPose.offsetAndRotation(side * 3, -1, -1, abyss ? .6f : 0, 0, side * .3f));
            if (!abyss) {
                part(horn, "branch", 2, side < 0 ? -4 : 0, -7, -.5f, 4, 1, 1, PartPose.ZERO);
            }
        }
        var body = part(parts, "body", 0, -5, -4, -8, 10, 9, 17, PartPose.offset(0, 11, 1));
        for (int i = 0; i < 4; i++) {
            // Plates are spaced four units apart along the body, at z -6, -2, 2 and 6.
            part(body, "back_plate_" + i, 1, -4, -5, -1, 8, 2, 3, PartPose.offset(0, 0, i * 4 - 6));
        }
        for (int side : new int[]{-1, 1}) {
            for (int end : new int[]{-1, 1}) {
                // end -1 gives a front leg at z = -6 and +1 a hind leg at z = 6, each with its own
                // hoof.
                var leg = part(parts, (side < 0 ? "right" : "left") + (end < 0 ? "_front_leg" : "_hind_leg"), 0,
                        -1.5f, 0, -1.5f, 3, 11, 3, PartPose.offset(side * 3.5f, 13, end * 6));
                part(leg, "hoof", 1, -2, 8, -2, 4, 3, 4, PartPose.ZERO);
            }
        }
        return LayerDefinition.create(mesh, 128, 128);
    }

    static LayerDefinition sentinel(int variant) {
        var mesh = new MeshDefinition();
        var parts = mesh.getRoot();
        var head = part(parts, "head", 1, -3.5f, -8, -3, 7, 8, 6, PartPose.ZERO);
        head.addOrReplaceChild("hat", CubeListBuilder.create(), PartPose.ZERO);
        part(head, "faceplate", 1, -2.5f, -7, -4, 5, 6, 2, PartPose.ZERO);
        part(head, "eye_core", 2, -.75f, -5, -4.1f, 1.5f, 2, 1, PartPose.ZERO);
        part(head, "jaw", 1, -2, -2, -3.5f, 4, 3, 3, PartPose.ZERO);
        // variant 2 adds tilted ice horns and 0 adds two crests; any other value, including
        // negatives, gets the hood from quadrant 3.
        if (variant == 2) {
            for (int side : new int[]{-1, 1}) {
                part(head, "ice_horn_" + side, 2, -1, -6, -1, 2, 6, 2, PartPose.offsetAndRotation(side * 3, -6, 0, 0, 0, side * .45f));
            }
        } else if (variant == 0) {
            for (int side : new int[]{-1, 1}) {
                part(head, "crest_" + side, 1, -1, -4, -1, 2, 5, 3, PartPose.offset(side * 2, -7, 0));
            }
        } else {
            part(head, "hood", 3, -4, -9, -2, 8, 10, 6, PartPose.ZERO);
        }
        var body = part(parts, "body", 0, -4, 0, -2.5f, 8, 12, 5, PartPose.ZERO);
        part(body, "mantle", 1, -5, -1, -3, 10, 5, 6, PartPose.ZERO);
        part(body, "coat", 3, -4, 4, -3, 8, 13, 6, PartPose.ZERO);
        part(body, "seal", 2, -1, 3, -3.2f, 2, 3, 1, PartPose.ZERO);
        for (int side : new int[]{-1, 1}) {
            // Unlike the other builders, head and body pivot at the origin, and arms and legs hang
            // from y = 2 and 12.
            var arm = part(parts, (side < 0 ? "right" : "left") + "_arm", 0, -2, -2, -2, 4, 12, 4, PartPose.offset(side * 6, 2, 0));
            part(arm, "bracer", 1, -2.3f, 5, -2.3f, 4.6f, 5, 4.6f, PartPose.ZERO);
            part(arm, "shoulder", 1, -2.5f, -3, -2.5f, 5, 4, 5, PartPose.ZERO);
            var leg = part(parts, (side < 0 ? "right" : "left") + "_leg", 0, -1.75f, 0, -1.75f, 3.5f, 12, 3.5f,
                    PartPose.offset(side * 2, 12, 0));
            part(leg, "boot", 1, -2, 7, -2.5f, 4, 5, 5, PartPose.ZERO);
        }
        return LayerDefinition.create(mesh, 128, 128);
    }

    static LayerDefinition mite() {
        var mesh = new MeshDefinition();
        var parts = mesh.getRoot();
        for (int i = 0; i < 4; i++) {
            // Widths per segment are 4, 6, 2 and 1 (i = 2 and 3 use 4 - i). The box starts at
            // -width / 2f, with float division, so odd widths stay centred, e.g. width 1 spans
            // -0.5..0.5.
            int width = i == 0 ? 4 : i == 1 ? 6 : 4 - i;
            // Segments are spaced three units apart in z, pivoting at -4, -1, 2 and 5.
            var segment = part(parts, "segment" + i, 1, -width / 2f, 0, -1.5f, width, 3, 3, PartPose.offset(0, 21, -4 + i * 3));
            // Only the front segment gets eyes and two feelers angled forward and outward; every
            // later segment gets a single fin on top.
            if (i == 0) {
                part(segment, "eyes", 2, -1.5f, .5f, -1.7f, 3, 1, 1, PartPose.ZERO);
                for (int side : new int[]{-1, 1}) {
                    part(segment, "feeler_" + side, 0, -.5f, -3, -.5f, 1, 4, 1, PartPose.offsetAndRotation(side * 2, 0, -1, -.5f, 0, side * .4f));
                }
            } else {
                part(segment, "fin", 2, -.5f, -2, -.5f, 1, 3, 2, PartPose.ZERO);
            }
        }
        return LayerDefinition.create(mesh, 128, 128);
    }
}

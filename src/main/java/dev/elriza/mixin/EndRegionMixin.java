/*
 * Swaps qualifying End biome picks for one of this mod's biomes, taken from a lazily built list
 * and indexed by a seed plus x and z, so y never changes the result.
 */
package dev.elriza.mixin;

import dev.elriza.ElriZa;
import dev.elriza.EndRegions;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Replaces Fabric's End biome pick with coherent regions of this mod's biomes, chosen from a seed
// derived from the sampler's erosion noise and the block's x/z position.
@Mixin(targets = "net.fabricmc.fabric.impl.biome.TheEndBiomeData$Overrides", remap = false)
public abstract class EndRegionMixin {
	/**
	 * Fabric's registered custom End biomes, from which the region list is resolved.
	 */
	@Shadow
	@Final
	public Set<Holder<Biome>> customBiomes;

	/**
	 * Cached list of holders in ElriZa.BIOMES order; concurrent first calls may each build and
	 * store it.
	 */
	@Unique
	private volatile List<Holder<Biome>> astral$regions;

	@Inject(method = "pick(IIILnet/minecraft/world/level/biome/Climate$Sampler;Lnet/minecraft/core/Holder;)Lnet/minecraft/core/Holder;", at = @At("RETURN"), cancellable = true, remap = false)
	private void astral$coherentRegions(int x, int y, int z, Climate.Sampler sampler, Holder<Biome> vanillaBiome,
										CallbackInfoReturnable<Holder<Biome>> cir) {
		// Only replace picks that are one of our biomes or an outer End vanilla biome.
		Holder<Biome> original = cir.getReturnValue();
		// A holder without a key counts as not ours.
		boolean ours = original.unwrapKey()
			.map(k -> k.identifier().getNamespace().equals(ElriZa.ID))
			.orElse(false);
		if (!ours && !original.is(Biomes.END_HIGHLANDS) && !original.is(Biomes.END_MIDLANDS)
				&& !original.is(Biomes.END_BARRENS)) {
			// Any other pick, such as the_end, stays as Fabric returned it.
			return;
		}

		List<Holder<Biome>> choices = astral$regions;
		if (choices == null) {
			Set<Holder<Biome>> all = customBiomes;
			// orElseThrow makes the pick fail if a listed name has no matching holder in
			// customBiomes.
			choices = Arrays.stream(ElriZa.BIOMES)
				.map(name -> all.stream().filter(b -> b.is(ElriZa.biome(name))).findFirst().orElseThrow())
				.toList();
			astral$regions = choices;
		}

		// Both samples use fixed points, so the seed depends only on the sampler; for example,
		// erosions 5 and 3 give 0x300000005.
		long seed = sampler.sample(4096, 0, -4096).erosion()
			^ (sampler.sample(-2048, 0, 4096).erosion() << 32);
		cir.setReturnValue(choices.get(EndRegions.biomeIndex(seed, x, z)));
	}
}

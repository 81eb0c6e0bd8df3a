// Stand-in for Minecraft's StructureManager (stubs/): the structures placed in a level; a tag's structures are read from the data pack on the classpath.
package net.minecraft.world.level;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class StructureManager {
	private final List<StructureStart> starts = new ArrayList<>();

	public void addStart(StructureStart start) { starts.add(start); }

	public StructureStart getStructureWithPieceAt(BlockPos pos, TagKey<Structure> tag) {
		List<Identifier> tagged = new ArrayList<>();
		String path = "data/" + tag.location().getNamespace() + "/tags/" + tag.registry().identifier().getPath() + "/" + tag.location().getPath() + ".json";
		var in = ClassLoader.getSystemResourceAsStream(path);
		if (in != null) for (JsonElement value : new JsonParser().parse(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values"))
			tagged.add(Identifier.parse(value.getAsString()));
		// Only the start's whole box is tested here, unlike Minecraft, which needs the position
		// inside one of its pieces.
		return starts.stream().filter(s -> tagged.contains(s.structure().identifier())
				&& s.box().contains(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5)).findFirst().orElse(StructureStart.INVALID_START);
	}
}

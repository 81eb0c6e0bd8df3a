/*
 * Registers a client-side renderer for each custom creature with Fabric's EntityRendererRegistry
 * when the client starts. Most entries wrap a vanilla renderer (spider, endermite, villager, iron
 * golem, enderman) in an anonymous subclass. Its instance initializer swaps in a model baked from
 * an AstralModels layer definition, and its texture override points at a per-creature file. Two
 * nested classes cover renderers built from parameters: cow-model grazers, which keep an adult and
 * a baby model and pick one per submit, and skeleton-model sentinels, whose integer kind selects
 * the model. Each registration passes a factory lambda, so renderers are built and models baked
 * only when the factory runs with a context.
 */
package dev.elriza.client;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.elriza.ElriZa;
import dev.elriza.Creatures;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.model.animal.cow.CowModel;
import net.minecraft.client.model.animal.golem.IronGolemModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.monster.enderman.EndermanModel;
import net.minecraft.client.model.monster.endermite.EndermiteModel;
import net.minecraft.client.model.monster.skeleton.SkeletonModel;
import net.minecraft.client.model.monster.spider.SpiderModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.AbstractSkeletonRenderer;
import net.minecraft.client.renderer.entity.EndermanRenderer;
import net.minecraft.client.renderer.entity.EndermiteRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.IronGolemRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpiderRenderer;
import net.minecraft.client.renderer.entity.VillagerRenderer;
import net.minecraft.client.renderer.entity.state.CowRenderState;
import net.minecraft.client.renderer.entity.state.EndermanRenderState;
import net.minecraft.client.renderer.entity.state.IronGolemRenderState;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.entity.state.SkeletonRenderState;
import net.minecraft.client.renderer.entity.state.VillagerRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.cow.Cow;

/**
 * Client-side renderer registration.
 */
public final class ElriZaClient implements ClientModInitializer {

    /**
     * Only registers factories; no renderer exists until the game calls each lambda with an
     * EntityRendererProvider context.
     */
    @Override
    public void onInitializeClient() {
        // ---- Crawlers: spider model, layers cleared ----
        EntityRendererRegistry.register(Creatures.DUSKSTALKER,
                ctx -> new SpiderRenderer<Creatures.Stalker>(ctx) {
                    {
                        // The instance initializer runs after the SpiderRenderer constructor, so
                        // this replaces the vanilla spider model that super already built; the
                        // false flag here and true for the crystal and ember crawlers select
                        // different crawler definitions.
                        this.model = new SpiderModel(AstralModels.crawler(false).bakeRoot());
                        // Drops every layer the vanilla constructor added, such as the spider's
                        // glowing eyes, so only the base model with the texture below is drawn.
                        this.layers.clear();
                    }

                    @Override
                    public Identifier getTextureLocation(final LivingEntityRenderState state) {
                        // The texture ignores the render state, so every instance of this creature
                        // looks the same regardless of its state.
                        return ElriZa.id("textures/entity/duskstalker.png");
                    }
                });

        EntityRendererRegistry.register(Creatures.CRYSTAL_CRAWLER,
                ctx -> new SpiderRenderer<Creatures.Stalker>(ctx) {
                    {
                        // Crystal and ember crawlers bake the same crawler(true) definition and
                        // differ only in texture, but each renderer bakes its own model instance.
                        this.model = new SpiderModel(AstralModels.crawler(true).bakeRoot());
                        this.layers.clear();
                    }

                    @Override
                    public Identifier getTextureLocation(final LivingEntityRenderState state) {
                        return ElriZa.id("textures/entity/crystal_crawler.png");
                    }
                });

        EntityRendererRegistry.register(Creatures.EMBER_CRAWLER,
                ctx -> new SpiderRenderer<Creatures.Stalker>(ctx) {
                    {
                        this.model = new SpiderModel(AstralModels.crawler(true).bakeRoot());
                        this.layers.clear();
                    }

                    @Override
                    public Identifier getTextureLocation(final LivingEntityRenderState state) {
                        return ElriZa.id("textures/entity/ember_crawler.png");
                    }
                });

        // ---- Sentinels: skeleton model ----
        EntityRendererRegistry.register(Creatures.VOID_SENTINEL,
                ctx -> new SentinelRenderer(ctx, "void_sentinel", 0));
        // The integer passed last is the kind SentinelRenderer hands to AstralModels.sentinel, so
        // 0 to 3 each pick a model variant, while the name string becomes the texture path.
        EntityRendererRegistry.register(Creatures.ASH_REVENANT,
                ctx -> new SentinelRenderer(ctx, "ash_revenant", 1));
        EntityRendererRegistry.register(Creatures.FROST_WATCHER,
                ctx -> new SentinelRenderer(ctx, "frost_watcher", 2));
        EntityRendererRegistry.register(Creatures.CINDER_SENTINEL,
                ctx -> new SentinelRenderer(ctx, "cinder_sentinel", 3));

        // ---- Grazers: cow model ----
        EntityRendererRegistry.register(Creatures.CHORUS_GRAZER,
                ctx -> new GrazerRenderer(ctx, "chorus_grazer", false));
        // Star grazer uses the same non-abyss definition as chorus grazer; only its texture
        // differs.
        EntityRendererRegistry.register(Creatures.STAR_GRAZER,
                ctx -> new GrazerRenderer(ctx, "star_grazer", false));
        // Rift strider is the one grazer passing true for the abyss flag, so both its adult and
        // baby models come from grazer(true).
        EntityRendererRegistry.register(Creatures.RIFT_STRIDER,
                ctx -> new GrazerRenderer(ctx, "rift_strider", true));

        // ---- Mites: endermite model ----
        EntityRendererRegistry.register(Creatures.RIFTLING,
                ctx -> new EndermiteRenderer(ctx) {
                    {
                        // Unlike the crawlers, the mite renderers keep the layers the vanilla
                        // EndermiteRenderer installs; only model and texture are replaced.
                        this.model = new EndermiteModel(AstralModels.mite().bakeRoot());
                    }

                    @Override
                    public Identifier getTextureLocation(final LivingEntityRenderState state) {
                        return ElriZa.id("textures/entity/riftling.png");
                    }
                });
        EntityRendererRegistry.register(Creatures.ECHO_MITE,
                ctx -> new EndermiteRenderer(ctx) {
                    {
                        this.model = new EndermiteModel(AstralModels.mite().bakeRoot());
                    }

                    @Override
                    public Identifier getTextureLocation(final LivingEntityRenderState state) {
                        return ElriZa.id("textures/entity/echo_mite.png");
                    }
                });
        EntityRendererRegistry.register(Creatures.SOUL_MITE,
                ctx -> new EndermiteRenderer(ctx) {
                    {
                        this.model = new EndermiteModel(AstralModels.mite().bakeRoot());
                    }

                    @Override
                    public Identifier getTextureLocation(final LivingEntityRenderState state) {
                        return ElriZa.id("textures/entity/soul_mite.png");
                    }
                });

        // ---- Villager: vanilla model with its own texture ----
        EntityRendererRegistry.register(Creatures.END_VILLAGER,
                ctx -> new VillagerRenderer(ctx) {
                    // The villager keeps the vanilla model and layers entirely; overriding the
                    // texture lookup is the only change.
                    @Override
                    public Identifier getTextureLocation(final VillagerRenderState state) {
                        return ElriZa.id("textures/entity/end_villager.png");
                    }
                });

        // ---- Wardens: iron golem model, layers cleared ----
        EntityRendererRegistry.register(Creatures.CITADEL_WARDEN,
                ctx -> new IronGolemRenderer(ctx) {
                    {
                        // The citadel warden bakes warden(false) and the prism warden
                        // warden(true); clearing layers removes the vanilla golem crack and flower
                        // overlays.
                        this.model = new IronGolemModel(AstralModels.warden(false).bakeRoot());
                        this.layers.clear();
                    }

                    @Override
                    public Identifier getTextureLocation(final IronGolemRenderState state) {
                        return ElriZa.id("textures/entity/citadel_warden.png");
                    }
                });
        EntityRendererRegistry.register(Creatures.PRISM_WARDEN,
                ctx -> new IronGolemRenderer(ctx) {
                    {
                        this.model = new IronGolemModel(AstralModels.warden(true).bakeRoot());
                        this.layers.clear();
                    }

                    @Override
                    public Identifier getTextureLocation(final IronGolemRenderState state) {
                        return ElriZa.id("textures/entity/prism_warden.png");
                    }
                });

        // ---- Veilborn family: enderman model, layers cleared ----
        EntityRendererRegistry.register(Creatures.VEILBORN,
                ctx -> new EndermanRenderer(ctx) {
                    {
                        // Clearing layers here removes the enderman's eye and carried-block
                        // layers, so held blocks are not drawn for these creatures.
                        this.model = new EndermanModel(AstralModels.veilborn(false).bakeRoot());
                        this.layers.clear();
                    }

                    @Override
                    public Identifier getTextureLocation(final EndermanRenderState state) {
                        return ElriZa.id("textures/entity/veilborn.png");
                    }
                });
        EntityRendererRegistry.register(Creatures.VEILBORN_WARDEN,
                ctx -> new EndermanRenderer(ctx) {
                    {
                        this.model = new EndermanModel(AstralModels.veilborn(true).bakeRoot());
                        this.layers.clear();
                    }

                    @Override
                    public Identifier getTextureLocation(final EndermanRenderState state) {
                        return ElriZa.id("textures/entity/veilborn_warden.png");
                    }
                });
    }

    /** Cow-model grazer with separate adult and baby models. */
    private static final class GrazerRenderer extends MobRenderer<Cow, CowRenderState, CowModel> {
        /**
         * Built once per renderer from the name, for example "star_grazer" gives
         * textures/entity/star_grazer.png.
         */
        private final Identifier texture;
        /**
         * Holds the model the superclass was constructed with, so it can be restored after a baby
         * was drawn.
         */
        private final CowModel adult;
        private final CowModel baby;

        /**
         * The abyss flag is passed to both bakes so adult and baby always share one grazer
         * variant.
         */
        GrazerRenderer(final EntityRendererProvider.Context ctx, final String name, final boolean abyss) {
            // 0.65 is the shadow radius handed to MobRenderer.
            super(ctx, new CowModel(AstralModels.grazer(abyss).bakeRoot()), 0.65F);
            this.texture = ElriZa.id("textures/entity/" + name + ".png");
            // Must capture the model before submit ever reassigns this.model, otherwise the adult
            // would be lost after the first baby frame.
            this.adult = this.model;
            // The baby is the same grazer definition run through the vanilla cow baby transform
            // and baked separately, giving an independent model tree.
            this.baby = new CowModel(AstralModels.grazer(abyss).apply(CowModel.BABY_TRANSFORMER).bakeRoot());
        }

        /**
         * Supplies a fresh CowRenderState per entity, which carries the isBaby flag read in
         * submit.
         */
        @Override
        public CowRenderState createRenderState() {
            return new CowRenderState();
        }

        @Override
        public Identifier getTextureLocation(final CowRenderState state) {
            return this.texture;
        }

        /**
         * this.model is shared by every entity this renderer draws, so it is reset on every submit
         * rather than once.
         */
        @Override
        public void submit(final CowRenderState state, final PoseStack pose,
                           final SubmitNodeCollector collector, final CameraRenderState camera) {
            // The choice has to come before super.submit, which draws with this.model; for example
            // a baby state sets the baby model, and the next adult state switches it back.
            this.model = state.isBaby ? this.baby : this.adult;
            super.submit(state, pose, collector, camera);
        }
    }

    /** Skeleton-model sentinel; kind selects the model variant. */
    private static final class SentinelRenderer
            extends AbstractSkeletonRenderer<Creatures.Sentinel, SkeletonRenderState> {
        /**
         * Fixed at construction, so all sentinels of one registration share a single texture.
         */
        private final Identifier texture;

        SentinelRenderer(final EntityRendererProvider.Context ctx, final String name, final int kind) {
            // Passes the vanilla skeleton armor layer location for the armor, while the body model
            // comes from the sentinel definition picked by kind.
            super(ctx, ModelLayers.SKELETON_ARMOR, new SkeletonModel(AstralModels.sentinel(kind).bakeRoot()));
            this.texture = ElriZa.id("textures/entity/" + name + ".png");
        }

        @Override
        public Identifier getTextureLocation(final SkeletonRenderState state) {
            return this.texture;
        }

        /**
         * A plain SkeletonRenderState is enough because the sentinel renderer reads no extra
         * per-entity fields.
         */
        @Override
        public SkeletonRenderState createRenderState() {
            return new SkeletonRenderState();
        }
    }
}

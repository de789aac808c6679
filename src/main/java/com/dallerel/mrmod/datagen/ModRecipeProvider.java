/*
 * Supplies static recipe helpers for data generation, while the m_176531_ override is empty, so
 * recipes are written only when these helpers are called with a consumer. The cooking helpers loop
 * over their ingredients and write one recipe per ingredient, each with an id in "sculkybits"
 * built from result and ingredient key values and a "has_" criterion built from an ItemPredicate
 * for that ingredient. The combined helper runs smelting and then blasting at half the time, and
 * fullBlock writes one shaped recipe.
 */
package com.dallerel.mrmod.datagen;

import java.util.function.Consumer;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    public ModRecipeProvider(DataGenerator generator) {
        super(generator);
    }

    @Override
    protected void m_176531_(@NotNull Consumer<FinishedRecipe> finishedRecipeConsumer) {

    }

    /**
     * An empty ingredients array writes nothing. Ids read "<result>_from_smelting_<ingredient>"
     * from each key's m_135815_() value, so one ingredient passed twice yields two recipes with
     * the same id.
     */
    public static void multipleIngredientSmelting(@NotNull Consumer<FinishedRecipe> finishedRecipeConsumer, ItemLike result, float xp, int time, ItemLike @NotNull ... ingredients) {
        for (ItemLike ingredient : ingredients) {
            String ingredientId = ForgeRegistries.ITEMS.getKey(ingredient.m_5456_()).m_135815_();
            String resultId = ForgeRegistries.ITEMS.getKey(result.m_5456_()).m_135815_();
            ResourceLocation resourceLocation = new ResourceLocation("sculkybits", resultId + "_from_smelting_" + ingredientId);
            SimpleCookingRecipeBuilder.m_126272_(Ingredient.m_43929_(ingredient), result, xp, time)
                    .m_126132_("has_" + Item.m_41393_(ingredient.m_5456_()),
                            m_126011_(ItemPredicate.Builder.m_45068_().m_151445_(ingredient).m_45077_()))
                    .m_126140_(finishedRecipeConsumer, resourceLocation);
        }
    }

    /**
     * Same loop as smelting but built with m_126267_ and ids
     * "<result>_from_blasting_<ingredient>", so a smelting and a blasting recipe for one pair
     * never share an id.
     */
    public static void multipleIngredientBlasting(@NotNull Consumer<FinishedRecipe> finishedRecipeConsumer, ItemLike result, float xp, int time, ItemLike @NotNull ... ingredients) {
        for (ItemLike ingredient : ingredients) {
            String ingredientId = ForgeRegistries.ITEMS.getKey(ingredient.m_5456_()).m_135815_();
            String resultId = ForgeRegistries.ITEMS.getKey(result.m_5456_()).m_135815_();
            ResourceLocation resourceLocation = new ResourceLocation("sculkybits", resultId + "_from_blasting_" + ingredientId);
            SimpleCookingRecipeBuilder.m_126267_(Ingredient.m_43929_(ingredient), result, xp, time)
                    .m_126132_("has_" + ingredientId,
                            m_126011_(ItemPredicate.Builder.m_45068_().m_151445_(ingredient).m_45077_()))
                    .m_126140_(finishedRecipeConsumer, resourceLocation);
        }
    }

    /**
     * Blasting gets time / 2 with integer division: time 200 gives 100, and 201 also gives 100.
     */
    public static void multipleIngredientSmeltingAndBlasting(@NotNull Consumer<FinishedRecipe> finishedRecipeConsumer, ItemLike result, float xp, int time, ItemLike @NotNull ... ingredients) {
        multipleIngredientSmelting(finishedRecipeConsumer, result, xp, time, ingredients);
        multipleIngredientBlasting(finishedRecipeConsumer, result, xp, time / 2, ingredients);
    }

    /**
     * All three rows are "###", so the pattern needs nine of the one ingredient; advancementName
     * names the criterion, and m_176498_ gets no explicit id, unlike the cooking helpers.
     */
    public static void fullBlock(ItemLike result, ItemLike ingredient, String advancementName, @NotNull Consumer<FinishedRecipe> finishedRecipeConsumer) {
        ShapedRecipeBuilder.m_126116_(result)
                .m_126127_('#', ingredient)
                .m_126130_("###")
                .m_126130_("###")
                .m_126130_("###")
                .m_126132_(advancementName, m_126011_(ItemPredicate.Builder.m_45068_().m_151445_(ingredient).m_45077_()))
                .m_176498_(finishedRecipeConsumer);
    }
}

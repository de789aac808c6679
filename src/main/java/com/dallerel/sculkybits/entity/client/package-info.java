/**
 * Marks the whole package as client-only through Forge's distribution marker annotation.
 */
@OnlyIn(Dist.CLIENT)
package com.dallerel.sculkybits.entity.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

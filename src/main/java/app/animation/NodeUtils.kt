/*
 * Maps parsed layout models to animation-facing values: easing enums to Android Interpolator
 * instances, item models to type names, blocks to container and emptiness flags, and a SelectBlock
 * to its chosen option through an ExpressionResolver. All are stateless extension functions or
 * properties, so they can be called in any order. Several branch on concrete block classes, so
 * adding a block type means revisiting each when expression.
 */
package app.animation

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import app.json.parse.BlockType
import app.json.parse.ColumnBlock
import app.json.parse.CustomBlock
import app.json.parse.EasingType
import app.json.parse.GifBlock
import app.json.parse.GroupBlock
import app.json.parse.ImageBlock
import app.json.parse.IndicatorBlock
import app.json.parse.InputBlock
import app.json.parse.ItemModel
import app.json.parse.PagingTypes
import app.json.parse.SelectBlock
import app.json.parse.SeparatorBlock
import app.json.parse.SliderBlock
import app.json.parse.StateBlock
import app.json.parse.TabsDivModel
import app.json.parse.TextBlock
import expression.ExpressionResolver
import interpolator.EaseInInterpolator
import interpolator.EaseInOutInterpolator
import interpolator.EaseInterpolator
import interpolator.EaseOutInterpolator
import interpolator.SpringInterpolator

/**
 * Each call builds a new interpolator instance, so results are not shared between animations.
 */
fun EasingType.toInterpolator(): Interpolator = when (this) {
  EasingType.LINEAR -> LinearInterpolator()
  EasingType.EASE_IN -> EaseInInterpolator()
  EasingType.EASE_OUT -> EaseOutInterpolator()
  EasingType.EASE_IN_OUT -> EaseInOutInterpolator()
  EasingType.EASE -> EaseInterpolator()
  EasingType.SPRING -> SpringInterpolator()
}

/**
 * Video and Web models have no name and throw NotImplementedError, so callers must not pass them.
 */
val ItemModel.typeName
  get() = when (this) {
    is ItemModel.Text -> "text"
    is ItemModel.Image -> "image"
    is ItemModel.Gif -> "gif"
    is ItemModel.Separator -> "separator"
    is ItemModel.Indicator -> "indicator"
    is ItemModel.Slider -> "slider"
    is ItemModel.Input -> "input"
    is ItemModel.Container -> "container"
    is ItemModel.Grid -> "grid"
    is ItemModel.State -> "state"
    is ItemModel.Gallery -> "gallery"
    is ItemModel.Pager -> "pager"
    is ItemModel.Tabs -> "tabs"
    is ItemModel.Custom -> "custom"
    is ItemModel.Video -> throw NotImplementedError()
    is ItemModel.Web -> throw NotImplementedError()
  }

/**
 * Decides by the block's class rather than the model subtype, and an unlisted block class throws
 * IllegalArgumentException instead of defaulting.
 */
val ItemModel.isContainer
  get() = when (block) {
    is TextBlock -> false
    is ImageBlock -> false
    is GifBlock -> false
    is CustomBlock -> false
    is SeparatorBlock -> false
    is IndicatorBlock -> false
    is SliderBlock -> false
    is InputBlock -> false
    is GroupBlock -> true
    is ColumnBlock -> true
    is SelectBlock -> true
    is PagingTypes -> true
    is StateBlock -> true
    is TabsDivModel -> true
    else -> throw IllegalArgumentException("Please, handle ${block::class.java.name} is a branch or not")
  }

fun BlockType.isEmptyContent(): Boolean =
    when {
      // Title, items or footer are provided
      title != null || items != null || footer != null -> true
      // Terminal blocks
      this is TextBlock -> false
      // Text, image, gif, separator and indicator blocks reach these branches only when title,
      // items and footer are all null.
      this is ImageBlock -> false
      this is GifBlock -> false
      this is SeparatorBlock -> false
      this is IndicatorBlock -> false
      // Branches: true if any child block is
      this is GroupBlock -> items.map { it.block.isEmptyContent() }.contains(true)
      this is ColumnBlock -> items.map { it.block.isEmptyContent() }.contains(true)
      this is SelectBlock -> false
      this is PagingTypes -> false
      this is StateBlock -> false
      this is TabsDivModel -> false
      this is CustomBlock -> false
      // Don't forget to handle new block types
      else -> false
    }

// Falls back to the first option when there is no selector or no option matches
fun SelectBlock.findSelectedOption(resolver: ExpressionResolver): SelectBlock.Option =
    selector?.let { expr -> options.firstOrNull { it.value == expr.evaluate(resolver) } } ?: options[0]

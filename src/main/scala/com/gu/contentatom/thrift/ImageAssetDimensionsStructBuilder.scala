/*
 * Builds ImageAssetDimensions from two Int slots of the inherited fieldArray: height at index 0
 * and width at index 1. It patches over an optional existing value, or requires both slots when
 * there is none.
 */
package com.gu.contentatom.thrift

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[thrift] class ImageAssetDimensionsStructBuilder(instance: _root_.scala.Option[ImageAssetDimensions], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[ImageAssetDimensions](fieldTypes) {

  // Unset fields fall back to the instance's values; without an
  // instance every field must have been set.
  def build(): ImageAssetDimensions = instance match {
    case _root_.scala.Some(instanceValue) =>
      ImageAssetDimensions(
        height = if (fieldArray(0) == null) instanceValue.height else fieldArray(0).asInstanceOf[Int],
        width = if (fieldArray(1) == null) instanceValue.width else fieldArray(1).asInstanceOf[Int]
      )
    case _root_.scala.None =>
      // Without this check, a null slot cast to Int would give 0. An unset height would then
      // quietly produce a 0 by width image instead of an InvalidFieldsException.
      if (fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("ImageAssetDimensions"))
      ImageAssetDimensions(
        height = fieldArray(0).asInstanceOf[Int],
        width = fieldArray(1).asInstanceOf[Int]
      )
  }
}

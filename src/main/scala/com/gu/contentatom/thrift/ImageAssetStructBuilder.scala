/*
 * Builds an ImageAsset from ten slots of the inherited fieldArray, from mimeType at index 0 to
 * suppliersReference at index 9. It patches over an optional existing asset, or requires every
 * slot when there is none. file, at index 1, is the only plain String; the other nine slots hold
 * Options, including the nested dimensions.
 */
package com.gu.contentatom.thrift

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[thrift] class ImageAssetStructBuilder(instance: _root_.scala.Option[ImageAsset], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[ImageAsset](fieldTypes) {

  // Unset fields fall back to the instance's values; without an
  // instance every field must have been set.
  def build(): ImageAsset = instance match {
    // Each field falls back on its own, so a caller can change one field and keep the other nine.
    // For example, filling only slot 1 with a new file keeps the instance's credit, dimensions and
    // so on. A slot holding None clears that optional field instead of keeping it.
    case _root_.scala.Some(instanceValue) =>
      ImageAsset(
        mimeType = if (fieldArray(0) == null) instanceValue.mimeType else fieldArray(0).asInstanceOf[_root_.scala.Option[String]],
        file = if (fieldArray(1) == null) instanceValue.file else fieldArray(1).asInstanceOf[String],
        dimensions = if (fieldArray(2) == null) instanceValue.dimensions else fieldArray(2).asInstanceOf[_root_.scala.Option[ImageAssetDimensions]],
        size = if (fieldArray(3) == null) instanceValue.size else fieldArray(3).asInstanceOf[_root_.scala.Option[Long]],
        aspectRatio = if (fieldArray(4) == null) instanceValue.aspectRatio else fieldArray(4).asInstanceOf[_root_.scala.Option[String]],
        credit = if (fieldArray(5) == null) instanceValue.credit else fieldArray(5).asInstanceOf[_root_.scala.Option[String]],
        copyright = if (fieldArray(6) == null) instanceValue.copyright else fieldArray(6).asInstanceOf[_root_.scala.Option[String]],
        source = if (fieldArray(7) == null) instanceValue.source else fieldArray(7).asInstanceOf[_root_.scala.Option[String]],
        photographer = if (fieldArray(8) == null) instanceValue.photographer else fieldArray(8).asInstanceOf[_root_.scala.Option[String]],
        suppliersReference = if (fieldArray(9) == null) instanceValue.suppliersReference else fieldArray(9).asInstanceOf[_root_.scala.Option[String]]
      )
    case _root_.scala.None =>
      // The null scan covers all ten slots. An asset with just a file still needs None written
      // into the nine optional slots before the build succeeds.
      if (fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("ImageAsset"))
      ImageAsset(
        mimeType = fieldArray(0).asInstanceOf[_root_.scala.Option[String]],
        file = fieldArray(1).asInstanceOf[String],
        dimensions = fieldArray(2).asInstanceOf[_root_.scala.Option[ImageAssetDimensions]],
        size = fieldArray(3).asInstanceOf[_root_.scala.Option[Long]],
        aspectRatio = fieldArray(4).asInstanceOf[_root_.scala.Option[String]],
        credit = fieldArray(5).asInstanceOf[_root_.scala.Option[String]],
        copyright = fieldArray(6).asInstanceOf[_root_.scala.Option[String]],
        source = fieldArray(7).asInstanceOf[_root_.scala.Option[String]],
        photographer = fieldArray(8).asInstanceOf[_root_.scala.Option[String]],
        suppliersReference = fieldArray(9).asInstanceOf[_root_.scala.Option[String]]
      )
  }
}

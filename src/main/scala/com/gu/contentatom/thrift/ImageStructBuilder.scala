/*
 * Builds an Image from four slots of the inherited fieldArray: assets, master, mediaId and source
 * at indices 0 to 3. It patches over an optional existing Image, or requires every slot when there
 * is none.
 */
package com.gu.contentatom.thrift

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[thrift] class ImageStructBuilder(instance: _root_.scala.Option[Image], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[Image](fieldTypes) {

  // Unset fields fall back to the instance's values; without an
  // instance every field must have been set.
  def build(): Image = instance match {
    // The assets slot replaces the whole sequence rather than merging with it. A non-null empty
    // Seq gives an Image with no assets, while a null slot keeps all of the instance's assets.
    case _root_.scala.Some(instanceValue) =>
      Image(
        assets = if (fieldArray(0) == null) instanceValue.assets else fieldArray(0).asInstanceOf[_root_.scala.collection.Seq[ImageAsset]],
        master = if (fieldArray(1) == null) instanceValue.master else fieldArray(1).asInstanceOf[_root_.scala.Option[String]],
        mediaId = if (fieldArray(2) == null) instanceValue.mediaId else fieldArray(2).asInstanceOf[String],
        source = if (fieldArray(3) == null) instanceValue.source else fieldArray(3).asInstanceOf[_root_.scala.Option[String]]
      )
    case _root_.scala.None =>
      // Both Option slots, master and source, must hold at least None to pass this check.
      if (fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Image"))
      Image(
        assets = fieldArray(0).asInstanceOf[_root_.scala.collection.Seq[ImageAsset]],
        master = fieldArray(1).asInstanceOf[_root_.scala.Option[String]],
        mediaId = fieldArray(2).asInstanceOf[String],
        source = fieldArray(3).asInstanceOf[_root_.scala.Option[String]]
      )
  }
}

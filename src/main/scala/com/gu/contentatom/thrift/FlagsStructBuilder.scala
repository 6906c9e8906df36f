/*
 * Builds Flags from three Option[Boolean] slots of the inherited fieldArray: legallySensitive,
 * blockAds and sensitive at indices 0 to 2. It patches over an optional existing Flags, or
 * requires every slot when there is none.
 */
package com.gu.contentatom.thrift

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[thrift] class FlagsStructBuilder(instance: _root_.scala.Option[Flags], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[Flags](fieldTypes) {

  // Unset fields fall back to the instance's values; without an
  // instance every field must have been set.
  def build(): Flags = instance match {
    // Each slot has four outcomes. Null keeps the instance's value, None clears it, and
    // Some(false) or Some(true) overrides it. For example, if the instance has blockAds =
    // Some(true) and slot 1 holds None, the result has blockAds = None.
    case _root_.scala.Some(instanceValue) =>
      Flags(
        legallySensitive = if (fieldArray(0) == null) instanceValue.legallySensitive else fieldArray(0).asInstanceOf[_root_.scala.Option[Boolean]],
        blockAds = if (fieldArray(1) == null) instanceValue.blockAds else fieldArray(1).asInstanceOf[_root_.scala.Option[Boolean]],
        sensitive = if (fieldArray(2) == null) instanceValue.sensitive else fieldArray(2).asInstanceOf[_root_.scala.Option[Boolean]]
      )
    case _root_.scala.None =>
      if (fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Flags"))
      Flags(
        legallySensitive = fieldArray(0).asInstanceOf[_root_.scala.Option[Boolean]],
        blockAds = fieldArray(1).asInstanceOf[_root_.scala.Option[Boolean]],
        sensitive = fieldArray(2).asInstanceOf[_root_.scala.Option[Boolean]]
      )
  }
}

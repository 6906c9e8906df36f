/*
 * Builds ContentChangeDetails from eight slots of the inherited fieldArray, from lastModified at
 * index 0 to expiry at index 7. It patches over an optional existing value, or requires every slot
 * when there is none. Seven of the slots hold Options; only revision, at index 3, is a plain Long.
 */
package com.gu.contentatom.thrift

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[thrift] class ContentChangeDetailsStructBuilder(instance: _root_.scala.Option[ContentChangeDetails], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[ContentChangeDetails](fieldTypes) {

  // Unset fields fall back to the instance's values; without an
  // instance every field must have been set.
  def build(): ContentChangeDetails = instance match {
    // For the Option slots, null means keep the instance's value, None means clear it, and Some(t)
    // means replace it. revision has no None state: a non-null slot is unboxed to a Long, and only
    // null keeps the instance's revision.
    case _root_.scala.Some(instanceValue) =>
      ContentChangeDetails(
        lastModified = if (fieldArray(0) == null) instanceValue.lastModified else fieldArray(0).asInstanceOf[_root_.scala.Option[Long]],
        created = if (fieldArray(1) == null) instanceValue.created else fieldArray(1).asInstanceOf[_root_.scala.Option[Long]],
        published = if (fieldArray(2) == null) instanceValue.published else fieldArray(2).asInstanceOf[_root_.scala.Option[Long]],
        revision = if (fieldArray(3) == null) instanceValue.revision else fieldArray(3).asInstanceOf[Long],
        takenDown = if (fieldArray(4) == null) instanceValue.takenDown else fieldArray(4).asInstanceOf[_root_.scala.Option[Boolean]],
        scheduledLaunch = if (fieldArray(5) == null) instanceValue.scheduledLaunch else fieldArray(5).asInstanceOf[_root_.scala.Option[Long]],
        embargo = if (fieldArray(6) == null) instanceValue.embargo else fieldArray(6).asInstanceOf[_root_.scala.Option[Long]],
        expiry = if (fieldArray(7) == null) instanceValue.expiry else fieldArray(7).asInstanceOf[_root_.scala.Option[Long]]
      )
    case _root_.scala.None =>
      // The check applies even to the Option fields, so an unset optional such as expiry must
      // still be supplied as None. Without the check, an unset revision would be cast to 0.
      if (fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("ContentChangeDetails"))
      ContentChangeDetails(
        lastModified = fieldArray(0).asInstanceOf[_root_.scala.Option[Long]],
        created = fieldArray(1).asInstanceOf[_root_.scala.Option[Long]],
        published = fieldArray(2).asInstanceOf[_root_.scala.Option[Long]],
        revision = fieldArray(3).asInstanceOf[Long],
        takenDown = fieldArray(4).asInstanceOf[_root_.scala.Option[Boolean]],
        scheduledLaunch = fieldArray(5).asInstanceOf[_root_.scala.Option[Long]],
        embargo = fieldArray(6).asInstanceOf[_root_.scala.Option[Long]],
        expiry = fieldArray(7).asInstanceOf[_root_.scala.Option[Long]]
      )
  }
}

/*
 * Builds a ContentAtomEvent from three slots of the inherited fieldArray: atom, eventType and
 * eventCreationTime at indices 0 to 2. Unset slots are patched from an optional existing event. If
 * there is no event, all three slots must be set.
 */
package com.gu.contentatom.thrift

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[thrift] class ContentAtomEventStructBuilder(instance: _root_.scala.Option[ContentAtomEvent], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[ContentAtomEvent](fieldTypes) {

  // Unset fields fall back to the instance's values; without an
  // instance every field must have been set.
  def build(): ContentAtomEvent = instance match {
    case _root_.scala.Some(instanceValue) =>
      ContentAtomEvent(
        atom = if (fieldArray(0) == null) instanceValue.atom else fieldArray(0).asInstanceOf[Atom],
        eventType = if (fieldArray(1) == null) instanceValue.eventType else fieldArray(1).asInstanceOf[EventType],
        eventCreationTime = if (fieldArray(2) == null) instanceValue.eventCreationTime else fieldArray(2).asInstanceOf[Long]
      )
    case _root_.scala.None =>
      // Rejecting null here also protects eventCreationTime. A null slot cast to Long would become
      // 0 rather than fail, so this check is what stops a missing timestamp from turning into 0.
      if (fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("ContentAtomEvent"))
      ContentAtomEvent(
        atom = fieldArray(0).asInstanceOf[Atom],
        eventType = fieldArray(1).asInstanceOf[EventType],
        eventCreationTime = fieldArray(2).asInstanceOf[Long]
      )
  }
}

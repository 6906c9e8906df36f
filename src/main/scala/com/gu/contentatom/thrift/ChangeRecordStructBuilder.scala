/*
 * Builds a ChangeRecord from two slots of the inherited fieldArray: date at index 0 and user at
 * index 1. It either patches over an existing record or, with no record, requires both slots to be
 * set.
 */
package com.gu.contentatom.thrift

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[thrift] class ChangeRecordStructBuilder(instance: _root_.scala.Option[ChangeRecord], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[ChangeRecord](fieldTypes) {

  // Unset fields fall back to the instance's values; without an
  // instance every field must have been set.
  def build(): ChangeRecord = instance match {
    // The null test must come before the Long cast. In Scala, null.asInstanceOf[Long] yields 0, so
    // without the test an unset date would silently become 0 instead of the instance's date.
    case _root_.scala.Some(instanceValue) =>
      ChangeRecord(
        date = if (fieldArray(0) == null) instanceValue.date else fieldArray(0).asInstanceOf[Long],
        user = if (fieldArray(1) == null) instanceValue.user else fieldArray(1).asInstanceOf[_root_.scala.Option[String]]
      )
    case _root_.scala.None =>
      if (fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("ChangeRecord"))
      ChangeRecord(
        date = fieldArray(0).asInstanceOf[Long],
        user = fieldArray(1).asInstanceOf[_root_.scala.Option[String]]
      )
  }
}

/*
 * Builds a Reference from two String slots of the inherited fieldArray: id at index 0 and type at
 * index 1. It patches over an optional existing Reference, or requires both slots when there is
 * none.
 */
package com.gu.contentatom.thrift

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[thrift] class ReferenceStructBuilder(instance: _root_.scala.Option[Reference], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[Reference](fieldTypes) {

  // Unset fields fall back to the instance's values; without an
  // instance every field must have been set.
  def build(): Reference = instance match {
    case _root_.scala.Some(instanceValue) =>
      // type is a Scala keyword, so the field name has to be backquoted both as the named argument
      // and on instanceValue.
      Reference(
        id = if (fieldArray(0) == null) instanceValue.id else fieldArray(0).asInstanceOf[String],
        `type` = if (fieldArray(1) == null) instanceValue.`type` else fieldArray(1).asInstanceOf[String]
      )
    case _root_.scala.None =>
      if (fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Reference"))
      Reference(
        id = fieldArray(0).asInstanceOf[String],
        `type` = fieldArray(1).asInstanceOf[String]
      )
  }
}

/*
 * Builds an EmailProvider from two String slots of the inherited fieldArray: name at index 0 and
 * listId at index 1. It patches over an optional existing provider, or requires both slots when
 * there is none.
 */
package com.gu.contentatom.thrift

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[thrift] class EmailProviderStructBuilder(instance: _root_.scala.Option[EmailProvider], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[EmailProvider](fieldTypes) {

  // Unset fields fall back to the instance's values; without an
  // instance every field must have been set.
  def build(): EmailProvider = instance match {
    case _root_.scala.Some(instanceValue) =>
      EmailProvider(
        name = if (fieldArray(0) == null) instanceValue.name else fieldArray(0).asInstanceOf[String],
        listId = if (fieldArray(1) == null) instanceValue.listId else fieldArray(1).asInstanceOf[String]
      )
    case _root_.scala.None =>
      // An empty string is non-null, so it passes this check and becomes the field's value. Only a
      // slot that was never filled makes the build throw.
      if (fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("EmailProvider"))
      EmailProvider(
        name = fieldArray(0).asInstanceOf[String],
        listId = fieldArray(1).asInstanceOf[String]
      )
  }
}

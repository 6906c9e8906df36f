/*
 * Builds a Newspaper from three Tag slots of the inherited fieldArray: book, bookSection and
 * publication at indices 0 to 2. It patches over an optional existing Newspaper, or requires all
 * three Tags when there is none.
 */
package com.gu.contentatom.thrift

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[thrift] class NewspaperStructBuilder(instance: _root_.scala.Option[Newspaper], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[Newspaper](fieldTypes) {

  // Unset fields fall back to the instance's values; without an
  // instance every field must have been set.
  def build(): Newspaper = instance match {
    case _root_.scala.Some(instanceValue) =>
      Newspaper(
        book = if (fieldArray(0) == null) instanceValue.book else fieldArray(0).asInstanceOf[Tag],
        bookSection = if (fieldArray(1) == null) instanceValue.bookSection else fieldArray(1).asInstanceOf[Tag],
        publication = if (fieldArray(2) == null) instanceValue.publication else fieldArray(2).asInstanceOf[Tag]
      )
    case _root_.scala.None =>
      // None of these fields is optional, so with no instance every Tag must be supplied. A
      // missing publication, for example, throws InvalidFieldsException.
      if (fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Newspaper"))
      Newspaper(
        book = fieldArray(0).asInstanceOf[Tag],
        bookSection = fieldArray(1).asInstanceOf[Tag],
        publication = fieldArray(2).asInstanceOf[Tag]
      )
  }
}

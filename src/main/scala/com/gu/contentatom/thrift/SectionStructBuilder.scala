/*
 * Builds a Section from four slots of the inherited fieldArray: a Long id at index 0, then name,
 * pathPrefix and slug as Options at indices 1 to 3. It patches over an optional existing Section,
 * or requires every slot when there is none.
 */
package com.gu.contentatom.thrift

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[thrift] class SectionStructBuilder(instance: _root_.scala.Option[Section], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[Section](fieldTypes) {

  // Unset fields fall back to the instance's values; without an
  // instance every field must have been set.
  def build(): Section = instance match {
    // The null test guards the Long id. Without it, an unset id would be cast from null to 0
    // rather than taken from the instance.
    case _root_.scala.Some(instanceValue) =>
      Section(
        id = if (fieldArray(0) == null) instanceValue.id else fieldArray(0).asInstanceOf[Long],
        name = if (fieldArray(1) == null) instanceValue.name else fieldArray(1).asInstanceOf[_root_.scala.Option[String]],
        pathPrefix = if (fieldArray(2) == null) instanceValue.pathPrefix else fieldArray(2).asInstanceOf[_root_.scala.Option[String]],
        slug = if (fieldArray(3) == null) instanceValue.slug else fieldArray(3).asInstanceOf[_root_.scala.Option[String]]
      )
    case _root_.scala.None =>
      // Besides flagging missing Options, this check is what keeps an unset id from becoming a
      // Section with id 0.
      if (fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Section"))
      Section(
        id = fieldArray(0).asInstanceOf[Long],
        name = fieldArray(1).asInstanceOf[_root_.scala.Option[String]],
        pathPrefix = fieldArray(2).asInstanceOf[_root_.scala.Option[String]],
        slug = fieldArray(3).asInstanceOf[_root_.scala.Option[String]]
      )
  }
}

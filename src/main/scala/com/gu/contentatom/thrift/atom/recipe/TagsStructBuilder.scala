/*
 * Builds a Tags value, four string sequences (cuisine, category, celebration, dietary), from a
 * Scrooge StructBuilder's fieldArray. Unset slots are null and fall back to the base instance when
 * one is present.
 */
package com.gu.contentatom.thrift.atom.recipe

import com.twitter.scrooge.{StructBuilder, InvalidFieldsException}
import scala.reflect.ClassTag

private[recipe] class TagsStructBuilder(instance: Option[Tags], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[Tags](fieldTypes) { override def build() = {
    val fields = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      Tags(if (fields(0) == null) instanceValue.cuisine else fields(0).asInstanceOf[Seq[String]],if (fields(1) == null) instanceValue.category else fields(1).asInstanceOf[Seq[String]],if (fields(2) == null) instanceValue.celebration else fields(2).asInstanceOf[Seq[String]],if (fields(3) == null) instanceValue.dietary else fields(3).asInstanceOf[Seq[String]])
    } else {
      // Without a base instance, an unset list is not treated as empty: it throws, so an empty
      // list must be set as an empty Seq.
      if (fields.contains(null)) throw new InvalidFieldsException(structBuildError("Tags"))
      Tags(fields(0).asInstanceOf[Seq[String]],fields(1).asInstanceOf[Seq[String]],fields(2).asInstanceOf[Seq[String]],fields(3).asInstanceOf[Seq[String]])
    }
  }
}

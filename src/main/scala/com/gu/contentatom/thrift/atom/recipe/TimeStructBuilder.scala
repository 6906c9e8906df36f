/*
 * Builds a Time, with optional preparation and cooking values as Option[Int], from a Scrooge
 * StructBuilder's fieldArray. Null slots mean unset and copy the base instance's values when one
 * is given.
 */
package com.gu.contentatom.thrift.atom.recipe

import com.twitter.scrooge.{StructBuilder, InvalidFieldsException}
import scala.reflect.ClassTag

private[recipe] class TimeStructBuilder(instance: Option[Time], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[Time](fieldTypes) { override def build() = {
    val fields = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      Time(if (fields(0) == null) instanceValue.preparation else fields(0).asInstanceOf[Option[Int]],if (fields(1) == null) instanceValue.cooking else fields(1).asInstanceOf[Option[Int]])
    } else {
      // For a build with no base instance, both slots must be set, even where None is meant.
      if (fields.contains(null)) throw new InvalidFieldsException(structBuildError("Time"))
      Time(fields(0).asInstanceOf[Option[Int]],fields(1).asInstanceOf[Option[Int]])
    }
  }
}

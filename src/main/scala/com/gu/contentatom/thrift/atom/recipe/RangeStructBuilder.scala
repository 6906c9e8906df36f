/*
 * Builds a Range of two Short bounds, from and to, out of a Scrooge StructBuilder's fieldArray.
 * Unset (null) slots fall back to the base instance's bounds when there is one.
 */
package com.gu.contentatom.thrift.atom.recipe

import com.twitter.scrooge.{StructBuilder, InvalidFieldsException}
import scala.reflect.ClassTag

private[recipe] class RangeStructBuilder(instance: Option[Range], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[Range](fieldTypes) { override def build() = {
    val fields = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      Range(if (fields(0) == null) instanceValue.from else fields(0).asInstanceOf[Short],if (fields(1) == null) instanceValue.to else fields(1).asInstanceOf[Short])
    } else {
      // With no base instance, both bounds must be set or InvalidFieldsException is thrown.
      if (fields.contains(null)) throw new InvalidFieldsException(structBuildError("Range"))
      Range(fields(0).asInstanceOf[Short],fields(1).asInstanceOf[Short])
    }
  }
}

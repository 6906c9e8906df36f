/*
 * Builds a Serves from a Scrooge StructBuilder's fieldArray, with slots in the order type, from,
 * to, unit. With a base instance, null slots reuse its values; without one, any null slot throws
 * InvalidFieldsException.
 */
package com.gu.contentatom.thrift.atom.recipe

import com.twitter.scrooge.{StructBuilder, InvalidFieldsException}
import scala.reflect.ClassTag

private[recipe] class ServesStructBuilder(instance: Option[Serves], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[Serves](fieldTypes) { override def build() = {
    val fields = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      // The backticks are needed because type is a Scala keyword.
      Serves(if (fields(0) == null) instanceValue.`type` else fields(0).asInstanceOf[String],if (fields(1) == null) instanceValue.from else fields(1).asInstanceOf[Short],if (fields(2) == null) instanceValue.to else fields(2).asInstanceOf[Short],if (fields(3) == null) instanceValue.unit else fields(3).asInstanceOf[Option[String]])
    } else {
      if (fields.contains(null)) throw new InvalidFieldsException(structBuildError("Serves"))
      Serves(fields(0).asInstanceOf[String],fields(1).asInstanceOf[Short],fields(2).asInstanceOf[Short],fields(3).asInstanceOf[Option[String]])
    }
  }
}

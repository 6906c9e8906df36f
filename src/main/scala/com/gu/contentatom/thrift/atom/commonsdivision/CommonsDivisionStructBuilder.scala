/*
 * Assembles a CommonsDivision from the positional slots of the inherited fieldArray: slot 0 is
 * parliamentId, 1 description, 2 date and 3 votes. With an existing instance, null slots fall back
 * to that instance's values, so this works as a partial copy. Without one, all four slots must be
 * set before build.
 */
package com.gu.contentatom.thrift.atom.commonsdivision

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[commonsdivision] class CommonsDivisionStructBuilder(instance: Option[CommonsDivision], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[CommonsDivision](fieldTypes) {

  def build(): CommonsDivision = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      // fields that were not set keep the value of the existing instance
      val instanceValue = instance.get
      CommonsDivision(
        parliamentId = if (_fieldArray(0) == null) instanceValue.parliamentId else _fieldArray(0).asInstanceOf[String],
        description = if (_fieldArray(1) == null) instanceValue.description else _fieldArray(1).asInstanceOf[Option[String]],
        date = if (_fieldArray(2) == null) instanceValue.date else _fieldArray(2).asInstanceOf[Long],
        votes = if (_fieldArray(3) == null) instanceValue.votes else _fieldArray(3).asInstanceOf[Votes]
      )
    } else {
      // Null means unset, so description needs an explicit None, and a single empty slot raises
      // InvalidFieldsException, passing the name CommonsDivision to structBuildError.
      if (_fieldArray.contains(null))
        throw new InvalidFieldsException(structBuildError("CommonsDivision"))
      CommonsDivision(
        parliamentId = _fieldArray(0).asInstanceOf[String],
        description = _fieldArray(1).asInstanceOf[Option[String]],
        date = _fieldArray(2).asInstanceOf[Long],
        votes = _fieldArray(3).asInstanceOf[Votes]
      )
    }
  }
}

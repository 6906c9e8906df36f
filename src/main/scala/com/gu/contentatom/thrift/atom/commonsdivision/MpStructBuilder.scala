/*
 * Builds an Mp from two positional slots, 0 name and 1 party. It either overlays the set slots on
 * an existing Mp or, when starting fresh, requires both slots.
 */
package com.gu.contentatom.thrift.atom.commonsdivision

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[commonsdivision] class MpStructBuilder(instance: Option[Mp], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[Mp](fieldTypes) {

  def build(): Mp = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      // fields that were not set keep the value of the existing instance
      val instanceValue = instance.get
      // For example, with only slot 1 set to a new party, the result keeps the old name.
      Mp(
        name = if (_fieldArray(0) == null) instanceValue.name else _fieldArray(0).asInstanceOf[String],
        party = if (_fieldArray(1) == null) instanceValue.party else _fieldArray(1).asInstanceOf[String]
      )
    } else {
      if (_fieldArray.contains(null))
        throw new InvalidFieldsException(structBuildError("Mp"))
      Mp(
        name = _fieldArray(0).asInstanceOf[String],
        party = _fieldArray(1).asInstanceOf[String]
      )
    }
  }
}

/*
 * Turns three StructBuilder slots (headline, source and an optional standfirst) into Furniture,
 * filling null slots from a base Furniture if one is given.
 */
package com.gu.contentatom.thrift.atom.chart

import com.twitter.scrooge.{
  InvalidFieldsException,
  StructBuilder
}
import scala.reflect.ClassTag

private[chart] class FurnitureStructBuilder(instance: Option[Furniture], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[Furniture](fieldTypes) {
  def build(): Furniture = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val _instance = instance.get
      Furniture(
    if (_fieldArray(0) != null) _fieldArray(0).asInstanceOf[String] else _instance.headline,
    if (_fieldArray(1) != null) _fieldArray(1).asInstanceOf[String] else _instance.source,
    if (_fieldArray(2) != null) _fieldArray(2).asInstanceOf[Option[String]] else _instance.standfirst
      )
    } else {
      // With no base, every slot is required. A null headline and a never-set standfirst both
      // raise InvalidFieldsException, with Furniture named in the message.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Furniture"))
      Furniture(
    headline = _fieldArray(0).asInstanceOf[String],
    source = _fieldArray(1).asInstanceOf[String],
    standfirst = _fieldArray(2).asInstanceOf[Option[String]]
      )
    }
  }
}

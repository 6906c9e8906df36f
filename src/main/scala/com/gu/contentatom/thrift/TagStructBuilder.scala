/*
 * Assembles a Tag from the values held in a Scrooge StructBuilder, one slot per field in
 * constructor order from id (slot 0) to path (slot 6). With a base Tag, any slot left null takes
 * that Tag's value. Without one, every slot must be set or the build fails.
 */
package com.gu.contentatom.thrift

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag


/**
 * The positions in fieldTypes must match the Tag constructor, because build reads each slot by its
 * fixed index.
 */
private[thrift] class TagStructBuilder(instance: Option[Tag], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[Tag](fieldTypes) {
  def build(): Tag = {
    val _fieldArray = fieldArray
    // A null slot means unset. For example, setting only slot 4 to Some("x") on a base Tag returns
    // a copy with just slug replaced.
    if (instance.isDefined) {
      val _instance = instance.get
      Tag(
    if (_fieldArray(0) != null) _fieldArray(0).asInstanceOf[Long] else _instance.id,
    if (_fieldArray(1) != null) _fieldArray(1).asInstanceOf[Option[String]] else _instance.`type`,
    if (_fieldArray(2) != null) _fieldArray(2).asInstanceOf[Option[String]] else _instance.internalName,
    if (_fieldArray(3) != null) _fieldArray(3).asInstanceOf[Option[String]] else _instance.externalName,
    if (_fieldArray(4) != null) _fieldArray(4).asInstanceOf[Option[String]] else _instance.slug,
    if (_fieldArray(5) != null) _fieldArray(5).asInstanceOf[Option[String]] else _instance.section,
    if (_fieldArray(6) != null) _fieldArray(6).asInstanceOf[Option[String]] else _instance.path
      )
    } else {
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Tag"))
      Tag(
    id = _fieldArray(0).asInstanceOf[Long],
    `type` = _fieldArray(1).asInstanceOf[Option[String]],
    internalName = _fieldArray(2).asInstanceOf[Option[String]],
    externalName = _fieldArray(3).asInstanceOf[Option[String]],
    slug = _fieldArray(4).asInstanceOf[Option[String]],
    section = _fieldArray(5).asInstanceOf[Option[String]],
    path = _fieldArray(6).asInstanceOf[Option[String]]
      )
    }
  }
}

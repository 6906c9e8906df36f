/*
 * Assembles a TimelineAtom from builder slots 0 to 2: typeLabel, events and description. Unset
 * (null) slots copy the base instance's value if one is given; otherwise any unset slot throws.
 */
package com.gu.contentatom.thrift.atom.timeline

import com.twitter.scrooge.StructBuilder
import scala.reflect.ClassTag

private[timeline] class TimelineAtomStructBuilder(instance: Option[TimelineAtom], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[TimelineAtom](fieldTypes) {
    def build(): TimelineAtom = {
      val _arr = fieldArray

      if (instance.isDefined) {
        val instanceValue = instance.get
        TimelineAtom(
          _arr(0) match {
          case null => instanceValue.typeLabel
          case x => x.asInstanceOf[Option[String]]
        },
          _arr(1) match {
          case null => instanceValue.events
          case x => x.asInstanceOf[Seq[TimelineItem]]
        },
          _arr(2) match {
          case null => instanceValue.description
          case x => x.asInstanceOf[Option[String]]
        }
        )
      } else {
        // Every slot, including the Option ones, must be non-null here. An empty events Seq is a
        // set value and passes, while an unset one throws.
        if (_arr.contains(null)) throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("TimelineAtom"))
        TimelineAtom(
          _arr(0).asInstanceOf[Option[String]],
          _arr(1).asInstanceOf[Seq[TimelineItem]],
          _arr(2).asInstanceOf[Option[String]]
        )
      }
    }
  }

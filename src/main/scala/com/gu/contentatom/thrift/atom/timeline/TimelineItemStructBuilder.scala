/*
 * Assembles a TimelineItem from builder slots 0 to 5 in constructor order: title, date, body,
 * entities, dateFormat and toDate. Null marks an unset slot, which takes the base instance's value
 * when there is one. With no base, any null slot aborts the build.
 */
package com.gu.contentatom.thrift.atom.timeline

import com.twitter.scrooge.StructBuilder
import scala.reflect.ClassTag

private[timeline] class TimelineItemStructBuilder(instance: Option[TimelineItem], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[TimelineItem](fieldTypes) {
    def build(): TimelineItem = {
      val _arr = fieldArray

      if (instance.isDefined) {
        val instanceValue = instance.get
        TimelineItem(
          _arr(0) match {
          case null => instanceValue.title
          case x => x.asInstanceOf[String]
        },
          _arr(1) match {
          case null => instanceValue.date
          // The cast unboxes the stored value to Long. Null is caught by the case above, so it
          // never reaches this cast.
          case x => x.asInstanceOf[Long]
        },
          _arr(2) match {
          case null => instanceValue.body
          case x => x.asInstanceOf[Option[String]]
        },
          _arr(3) match {
          case null => instanceValue.entities
          case x => x.asInstanceOf[Option[Seq[String]]]
        },
          _arr(4) match {
          case null => instanceValue.dateFormat
          case x => x.asInstanceOf[Option[String]]
        },
          _arr(5) match {
          case null => instanceValue.toDate
          case x => x.asInstanceOf[Option[Long]]
        }
        )
      } else {
        // A slot set to None for body, entities, dateFormat or toDate passes this check; only an
        // untouched slot throws.
        if (_arr.contains(null)) throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("TimelineItem"))
        TimelineItem(
          _arr(0).asInstanceOf[String],
          _arr(1).asInstanceOf[Long],
          _arr(2).asInstanceOf[Option[String]],
          _arr(3).asInstanceOf[Option[Seq[String]]],
          _arr(4).asInstanceOf[Option[String]],
          _arr(5).asInstanceOf[Option[Long]]
        )
      }
    }
  }
